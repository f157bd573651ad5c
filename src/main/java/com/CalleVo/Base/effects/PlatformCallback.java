/*
 * Lifecycle, timer and message hooks a platform layer implements, plus a readiness query.
 */
package com.CalleVo.Base.effects;

public interface PlatformCallback {
	public void onShow();
	public void onTime(long time);
	public void onMessage(String msg);
	public void onHide();
	public void onPause();
	public void onResume();
	public void onDispose();

	public boolean isReady();
}
