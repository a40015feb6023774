/*
 * Runs AppReleaseInfo.main twice. With "-t" it captures standard output. With no arguments, a
 * Swing timer polls the open windows, reads the dialog's message and closes the dialog so that
 * main returns. Both runs check the project, build date and home page lines.
 */
package brineza;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

public class AppReleaseInfoTest {

	@Test(timeout = 30000)
	public void printsValuesWithT() throws Exception {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		AppReleaseInfo.main(new String[] {"-t"});
		assertValues(text.toString());
	}

	@Test(timeout = 30000)
	public void showsValuesInWindowUntilClosed() throws Exception {
		String[] message = new String[1];
		// The timer fires every 100 ms on the event thread, so it can reach the dialog while main
		// is blocked.
		new Timer(100, event -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing()) {
					// This cast chain expects the dialog's first content component to be a
					// JOptionPane that holds a String message.
					message[0] = (String) ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
					window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
				}
			}
		}).start();
		AppReleaseInfo.main(new String[0]);
		assertValues(message[0]);
	}

	private void assertValues(String text) {
		// String concatenation renders the Date through toString, as the viewer's %s does.
		for (String line : new String[] {"Project: BrineZa\n", "Build date: " + new AppReleaseInfo().getBuildDate(),
				"Home page: http://www.vendor.example\n"}) {
			assertTrue(text, text.contains(line));
		}
	}
}
