// Stand-in for the game's model viewer screen.
package net.minecraft.client.gui.modelviewer;

import net.minecraft.client.gui.Screen;

public class ScreenModelViewer extends Screen {
}
