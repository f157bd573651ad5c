/* Stand-in for libGDX's desktop backend. It sets the Gdx statics, creates the game and renders it about 60 frames a
   second into a frame shown in a Swing window when a display exists (offscreen otherwise). Mouse press, drag and
   release become touchDown, touchDragged and touchUp in window pixels (y down); the space key becomes key 62.
   The game ends on Gdx.a.j() or when the window closes. step() renders one frame, and the input methods queue an
   event for the next frame, as the window does. */
package com.badlogic.gdx.backends;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.h;
import com.badlogic.gdx.q;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DesktopApplication {
	public static final int SPACE = 62;

	private final Game game;
	private final Queue<Runnable> events = new ConcurrentLinkedQueue<>();
	private final BufferedImage shown;
	private volatile boolean windowClosed;

	public DesktopApplication(Game game, int width, int height, File preferencesDirectory) {
		this.game = game;
		h.a = new Application(preferencesDirectory);
		h.b = new Graphics(width, height);
		h.d = new Input();
		h.e = new Files();
		h.f = new Net();
		h.g = new GL20();
		Gdx.input = h.d;
		Gdx.gl = h.g;
		shown = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		game.create();
		game.resize(width, height);
	}

	public boolean isRunning() {
		return !h.a.isExited() && !windowClosed;
	}

	/** Handles the queued input, then renders one frame of delta seconds. */
	public void step(float delta) {
		for (Runnable event; (event = events.poll()) != null;) {
			event.run();
		}
		h.b.setDeltaTime(delta);
		game.render();
		synchronized (shown) {
			shown.getGraphics().drawImage(h.b.frame, 0, 0, null);
		}
	}

	public void touchDown(int x, int y) {
		toProcessor(processor -> processor.a(x, y, 0, 0));
	}

	public void touchDragged(int x, int y) {
		toProcessor(processor -> processor.a(x, y, 0));
	}

	public void touchUp(int x, int y) {
		toProcessor(processor -> processor.b(x, y, 0, 0));
	}

	public void keyDown(int keycode) {
		events.add(() -> h.d.setKeyPressed(keycode, true));
		toProcessor(processor -> processor.a(keycode));
	}

	public void keyUp(int keycode) {
		events.add(() -> h.d.setKeyPressed(keycode, false));
		toProcessor(processor -> processor.b(keycode));
	}

	private void toProcessor(Consumer<q> event) {
		events.add(() -> {
			q processor = h.d.getInputProcessor();
			if (processor != null) {
				event.accept(processor);
			}
		});
	}

	/** Renders frames at about 60 a second until the game exits or its window is closed. */
	public void run() {
		JFrame window = GraphicsEnvironment.isHeadless() ? null : openWindow();
		long last = System.nanoTime();
		while (isRunning()) {
			long now = System.nanoTime();
			step((now - last) / 1e9f);
			last = now;
			if (window != null) {
				window.repaint();
			}
			long sleep = 16_666_667L - (System.nanoTime() - now);
			if (sleep > 0) {
				try {
					Thread.sleep(sleep / 1_000_000, (int) (sleep % 1_000_000));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		if (window != null) {
			SwingUtilities.invokeLater(window::dispose);
		}
	}

	private JFrame openWindow() {
		JFrame window = new JFrame(game.getClass().getSimpleName());
		JPanel panel = new JPanel() {
			@Override
			protected void paintComponent(java.awt.Graphics graphics) {
				synchronized (shown) {
					graphics.drawImage(shown, 0, 0, null);
				}
			}
		};
		panel.setPreferredSize(new Dimension(shown.getWidth(), shown.getHeight()));
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				touchDown(e.getX(), e.getY());
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				touchDragged(e.getX(), e.getY());
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				touchUp(e.getX(), e.getY());
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		window.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					keyDown(SPACE);
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					keyUp(SPACE);
				}
			}
		});
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed = true;
			}
		});
		window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		window.add(panel);
		window.setResizable(false);
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
		return window;
	}
}
