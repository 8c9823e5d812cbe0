// Stand-in for the game's block renderer base: keeps its block, the settings chained onto it, the
// last world it was told of and the last override texture it was asked to render with.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

public abstract class BlockModel<T extends Block<?>> {
    public final T block;
    public boolean render3D = true;
    public boolean forceCullSelf = false;
    public int renderLayer = 0;
    public String textureId;
    public IconCoordinate texture;
    public World world;
    public IconCoordinate overrideTexture;
    public TilePos overridePos;

    protected BlockModel(T block) {
        this.block = block;
    }

    public void onWorldChanged(World world) {
        this.world = world;
    }

    public BlockModel<T> render3D(boolean render3D) {
        this.render3D = render3D;
        return this;
    }

    public BlockModel<T> forceCullSelf(boolean forceCullSelf) {
        this.forceCullSelf = forceCullSelf;
        return this;
    }

    public BlockModel<T> onRenderLayer(int layer) {
        this.renderLayer = layer;
        return this;
    }

    public BlockModel<T> setAllTextures(String textureId) {
        this.textureId = textureId;
        return this;
    }

    public BlockModel<T> setAllTextures(IconCoordinate icon) {
        this.texture = icon;
        return this;
    }

    public void renderWithOverrideTexture(TessellatorGeneral tessellator, World world, TilePos pos, IconCoordinate icon) {
        this.overridePos = pos;
        this.overrideTexture = icon;
    }
}
