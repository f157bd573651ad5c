/* Stand-in for libGDX: EventListener, what an actor's listeners are. */
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
}
