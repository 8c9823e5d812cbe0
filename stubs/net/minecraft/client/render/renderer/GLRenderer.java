// Stand-in for the game's OpenGL state tracker: keeps the state it is handed in frames that
// popFrame restores, the shared tessellator, and each buffer it is asked to render with the colour
// set then. It issues no OpenGL calls.
package net.minecraft.client.render.renderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.client.render.shader.Shader;
import net.minecraft.client.render.tessellator.RenderBuffer;
import net.minecraft.client.render.tessellator.TessellatorGeneral;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class GLRenderer {
    public record Draw(RenderBuffer buffer, float[] color) {
    }

    /** One frame of state; pushFrame saves a copy and popFrame puts it back. */
    public static class Frame {
        /**
         * Starts from a fixed 70-degree, 16:9 perspective, whereas the game builds its projection
         * from the window size and the field-of-view setting.
         */
        public final Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70.0), 16.0F / 9.0F, 0.05F, 512.0F);
        public final Matrix4f model = new Matrix4f();
        public final Matrix3f normal = new Matrix3f();
        public Shader shader;
        public float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
        public final EnumSet<State> states = EnumSet.noneOf(State.class);
        public final FogState fogState = new FogState();
        public boolean lightEnabled;
        public boolean depthMask = true;
        public boolean[] colorMask = {true, true, true, true};
        public float alphaTest;
        public BlendFactor blendSrc = BlendFactor.ONE;
        public BlendFactor blendDst = BlendFactor.ONE_MINUS_SRC_ALPHA;
        public int lightmapU;
        public int lightmapV;
        public float polygonOffsetFactor;
        public float polygonOffsetUnits;
        public float lineWidth = 1.0F;

        Frame copy() {
            Frame copy = new Frame();
            copy.projection.set(this.projection);
            copy.model.set(this.model);
            copy.normal.set(this.normal);
            copy.shader = this.shader;
            copy.color = this.color.clone();
            copy.states.addAll(this.states);
            copy.fogState.enabled = this.fogState.enabled;
            copy.fogState.end = this.fogState.end;
            copy.lightEnabled = this.lightEnabled;
            copy.depthMask = this.depthMask;
            copy.colorMask = this.colorMask.clone();
            copy.alphaTest = this.alphaTest;
            copy.blendSrc = this.blendSrc;
            copy.blendDst = this.blendDst;
            copy.lightmapU = this.lightmapU;
            copy.lightmapV = this.lightmapV;
            copy.polygonOffsetFactor = this.polygonOffsetFactor;
            copy.polygonOffsetUnits = this.polygonOffsetUnits;
            copy.lineWidth = this.lineWidth;
            return copy;
        }
    }

    public static Frame frame = new Frame();
    private static final Deque<Frame> FRAMES = new ArrayDeque<>();
    public static final List<Draw> draws = new ArrayList<>();
    private static TessellatorGeneral tessellator;

    public static TessellatorGeneral getTessellator() {
        if (tessellator == null) {
            tessellator = new TessellatorGeneral();
        }
        return tessellator;
    }

    public static void pushFrame() {
        FRAMES.push(frame.copy());
    }

    public static void popFrame() {
        frame = FRAMES.pop();
    }

    public static void globalSetLightEnabled(boolean enabled) {
        frame.lightEnabled = enabled;
    }

    public static void setColor4f(float r, float g, float b, float a) {
        frame.color = new float[]{r, g, b, a};
    }

    public static void setColor3f(float r, float g, float b) {
        setColor4f(r, g, b, 1.0F);
    }

    public static void setShader(Shader shader) {
        frame.shader = shader;
    }

    public static Shader getShader() {
        return frame.shader;
    }

    public static Matrix4f projectionM4f() {
        return frame.projection;
    }

    public static Matrix4f modelM4f() {
        return frame.model;
    }

    public static Matrix3f globalGetNormalTransformMatrix() {
        return frame.normal;
    }

    public static FogState getFogState() {
        return frame.fogState;
    }

    public static void setAlphaTest(float threshold) {
        frame.alphaTest = threshold;
    }

    public static void setBlendFunc(BlendFactor src, BlendFactor dst) {
        frame.blendSrc = src;
        frame.blendDst = dst;
    }

    public static void enableState(State state) {
        frame.states.add(state);
    }

    public static void disableState(State state) {
        frame.states.remove(state);
    }

    public static void render(RenderBuffer buffer) {
        draws.add(new Draw(buffer, frame.color.clone()));
    }

    public static void setDepthMask(boolean flag) {
        frame.depthMask = flag;
    }

    public static void setLightmapCoord2i(int u, int v) {
        frame.lightmapU = u;
        frame.lightmapV = v;
    }

    public static void setColorMask(boolean r, boolean g, boolean b, boolean a) {
        frame.colorMask = new boolean[]{r, g, b, a};
    }

    public static void setPolygonOffset(float factor, float units) {
        frame.polygonOffsetFactor = factor;
        frame.polygonOffsetUnits = units;
    }

    public static void setLineWidth(float width) {
        frame.lineWidth = width;
    }
}
