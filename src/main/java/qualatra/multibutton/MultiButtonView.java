/*
 * Contract for a button that holds several mode-bound commands, picks one with selectMode, runs it
 * with runCommand and draws its labels with setLabel.
 */
package qualatra.multibutton;

import qualatra.keyboard.KeyboardHost;
import qualatra.ui3.ButtonLabel;

import java.util.ArrayList;

public interface MultiButtonView {
	boolean runCommand(KeyboardHost keyboardHost);

	void addCommands(ButtonDescriptor... buttonDescriptorArr);

	void selectMode(ButtonMode buttonMode);

	void clear();

	ArrayList<ButtonDescriptor> getCommands();

	int getId();

	void setCommands(ArrayList<ButtonDescriptor> arrayList);

	void setLabel(ButtonLabel buttonLabel);

	void setTextSizeScale(float f);
}
