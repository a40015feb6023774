/*
 * Builds an instance of the given ReleaseInfo subclass reflectively and formats its eleven
 * labelled values into one newline-separated text. That text is either shown in a modal
 * information dialog titled with the project or printed to standard output.
 */
package brineza;

import com.spirit.releaseinfo.ReleaseInfo;

import javax.swing.JOptionPane;

/**
 * Shows the labelled release data of a ReleaseInfo class in a dialog titled with the project, or as text.
 */
public class JReleaseInfoViewer {

	private final ReleaseInfo info;

	public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception {
		// The subclass needs a no-argument constructor; if lookup or construction fails, the
		// exception leaves this constructor.
		info = infoClass.getDeclaredConstructor().newInstance();
	}

	public void showInfo() {
		// A null parent leaves the dialog without an owner window, and the call blocks until the
		// dialog closes.
		JOptionPane.showMessageDialog(null, getText(), info.getProject(), JOptionPane.INFORMATION_MESSAGE);
	}

	public void showText() {
		System.out.print(getText());
	}

	private String getText() {
		// The Date from getBuildDate is rendered through its toString by %s.
		return String.format("Project: %s\nVersion: %s\nBuild date: %s\nBuild time stamp: %s\nBuild number: %s\n"
				+ "Build revision: %s\nBuild host: %s\nCompany: %s\nCopyright: %s\nMail: %s\nHome page: %s\n",
				info.getProject(), info.getVersion(), info.getBuildDate(), info.getBuildTimeStamp(), info.getBuildNumber(),
				info.getBuildRevision(), info.getBuildHost(), info.getCompany(), info.getCopyright(), info.getMail(), info.getHome());
	}
}
