// Stand-in for the game's guidebook section a page belongs to.
package net.minecraft.client.gui.guidebook;

public class GuidebookSection {
}
