// Stand-in for the game's guidebook page base: render() runs the page's three passes, and the
// drawing helpers keep what they are asked to draw (strings with position and colour, icons, slots,
// textured rectangles) instead of drawing it.
package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.TextureManager;
import net.minecraft.client.render.font.FontRenderer;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public abstract class GuidebookPage {
    public record DrawnString(String text, int x, int y, int color, boolean shadow) {
    }

    public record DrawnIcon(int x, int y, int width, int height, IconCoordinate icon) {
    }

    public final GuidebookSection parent;
    public final List<DrawnString> strings = new ArrayList<>();
    public final List<DrawnIcon> icons = new ArrayList<>();
    public final List<int[]> slotsDrawn = new ArrayList<>();
    public final List<int[]> texturedRects = new ArrayList<>();

    public GuidebookPage(GuidebookSection parent) {
        this.parent = parent;
    }

    /** Draws the page afresh: what the last call drew is dropped first. */
    public void render(TextureManager renderEngine, FontRenderer font, int width, int height, int mouseX, int mouseY, float partialTick) {
        this.strings.clear();
        this.icons.clear();
        this.slotsDrawn.clear();
        this.texturedRects.clear();
        this.renderBackground(renderEngine, width, height);
        this.renderForeground(renderEngine, font, width, height, mouseX, mouseY, partialTick);
        this.renderOverlay(renderEngine, font, width, height, mouseX, mouseY, partialTick);
    }

    protected abstract void renderBackground(TextureManager renderEngine, int width, int height);

    protected abstract void renderForeground(TextureManager renderEngine, FontRenderer font, int width, int height, int mouseX, int mouseY, float renderPartialTicks);

    public void onMouseDown(int width, int height, int mouseX, int mouseY, int mouseButton) {
    }

    protected void renderOverlay(TextureManager renderEngine, FontRenderer font, int width, int height, int mouseX, int mouseY, float renderPartialTicks) {
    }

    protected void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
        this.texturedRects.add(new int[]{x, y, u, v, width, height});
    }

    protected void drawStringNoShadow(FontRenderer font, String text, int x, int y, int color) {
        this.strings.add(new DrawnString(text, x, y, color, false));
    }

    protected void drawStringShadow(FontRenderer font, String text, int x, int y, int color) {
        this.strings.add(new DrawnString(text, x, y, color, true));
    }

    protected void drawStringCenteredNoShadow(FontRenderer font, String text, int x, int y, int color) {
        this.strings.add(new DrawnString(text, x - (int) font.stringWidthDouble(text) / 2, y, color, false));
    }

    protected void drawGuiIcon(int x, int y, int width, int height, IconCoordinate icon) {
        this.icons.add(new DrawnIcon(x, y, width, height, icon));
    }

    protected void drawSlot(int x, int y, int color) {
        this.slotsDrawn.add(new int[]{x, y, color});
    }
}
