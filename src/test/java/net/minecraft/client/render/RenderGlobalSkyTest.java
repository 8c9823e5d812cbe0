/*
 * Checks RenderGlobal's sky, star, cloud and aurora drawing against a fixture client. Results are
 * read from GLRenderer's shared draw list, where each entry pairs a prebuilt buffer with a colour,
 * and from the tessellator's list of immediate batches. setUp builds a fresh fixture, sets render
 * distance 2, attaches the world and empties both lists. tearDown restores render distance, cloud
 * quality, the aurora setting and the screen, then frees the window. Several tests change fields
 * on the world type's FX entry, fetched from a shared dispatcher through fx().
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.ScreenPhotoMode;
import net.minecraft.client.gui.modelviewer.ScreenModelViewer;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.CloudQuality;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.renderer.DrawMode;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.client.render.renderer.GLRenderer.Draw;
import net.minecraft.client.render.tessellator.RenderBuffer;
import net.minecraft.client.render.tessellator.TessellatorShader.Batch;
import net.minecraft.client.render.worldtype.WorldTypeFX;
import net.minecraft.client.render.worldtype.WorldTypeFXDispatcher;
import net.minecraft.core.world.weather.Weather;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL41;

class RenderGlobalSkyTest {
    private RenderGlobalFixture f;
    private RenderGlobal rg;
    private EntityCamera cam;
    private final int distance = GameSettings.RENDER_DISTANCE.value;
    private final CloudQuality quality = GameSettings.CLOUD_QUALITY.value;
    private final List<Batch> batches = GLRenderer.getTessellator().batches;
    private final List<Draw> draws = GLRenderer.draws;

    @BeforeEach
    void setUp() {
        f = new RenderGlobalFixture(8, 64, 8);
        rg = f.renderGlobal;
        cam = f.camera;
        GameSettings.RENDER_DISTANCE.value = 2;
        rg.setWorld(f.world);
        draws.clear();
        batches.clear();
    }

    @AfterEach
    void tearDown() {
        GameSettings.RENDER_DISTANCE.value = distance;
        GameSettings.CLOUD_QUALITY.value = quality;
        GameSettings.AURORA.value = true;
        f.mc.currentScreen = null;
        f.close();
    }

    private WorldTypeFX fx() {
        return WorldTypeFXDispatcher.getInstance().getDispatch(f.world.getWorldType());
    }

    @Test
    void skyPlaneAndStarsAreDrawnAndUpdateStarsRebuildsThem() {
        // Replays the random sequence the star count is checked against: each of 1500 candidates
        // takes four floats, and one whose squared length lies between 0.01 and 1 also takes a
        // double and is kept.
        Random r = new Random(10842L);
        int kept = 0;
        for (int i = 0; i < 1500; i++) {
            double x = r.nextFloat() * 2F - 1F, y = r.nextFloat() * 2F - 1F, z = r.nextFloat() * 2F - 1F;
            r.nextFloat();
            double d = x * x + y * y + z * z;
            if (d < 1 && d > 0.01) {
                r.nextDouble();
                kept++;
            }
        }
        f.world.starBrightness = 1;
        rg.renderSky(1);
        // Two draws: the sky plane first, then the star buffer.
        assertEquals(2, draws.size());
        assertEquals(676, draws.get(0).buffer().vertexCount);
        assertArrayEquals(new float[]{0.5F, 0.7F, 1F, 1F}, draws.get(0).color());
        RenderBuffer stars = draws.get(1).buffer();
        // Each kept star contributes four vertices.
        assertEquals(4 * kept, stars.vertexCount);
        rg.updateStars();
        draws.clear();
        rg.renderSky(1);
        // After updateStars and another frame the old buffer is deleted and a new one with the
        // same vertex count is drawn.
        assertTrue(stars.deleted);
        assertNotSame(stars, draws.get(1).buffer());
        assertEquals(stars.vertexCount, draws.get(1).buffer().vertexCount);
    }

    @Test
    void renderSkyDrawsSunriseRainbowAndDimsWithWeather() {
        // The sunrise colour's alpha, 0.8, is expected at the fan's centre vertex, fading to 0 at
        // its last vertex.
        fx().sunriseColor = new float[]{1F, 0.5F, 0F, 0.8F};
        f.world.currentWeather = new Weather("rain");
        f.world.weatherManager.weatherIntensity = 0.5F;
        f.world.weatherManager.weatherPower = 0.8F;
        f.world.starBrightness = 1;
        f.world.celestialAngle = 80F / 360F;
        f.world.rainbowTicks = 499;
        f.world.startingRainbowTicks = 1000;
        rg.renderSky(1);
        // The frame leaves four batches; batch 0 is the 18-vertex triangle fan and batch 2 the
        // 40-vertex bands.
        assertEquals(4, batches.size());
        Batch fan = batches.get(0);
        assertEquals(DrawMode.TRIANGLE_FAN, fan.mode());
        assertEquals(18, fan.vertices().size());
        assertEquals(0.8, fan.vertices().get(0)[8], 1e-6);
        assertEquals(0.0, fan.vertices().get(17)[8], 1e-6);
        List<double[]> bands = batches.get(2).vertices();
        assertEquals(40, bands.size());
        assertEquals(0.35 * 0.01, bands.get(20)[8], 1e-6);
        // The star draw's alpha under rain is expected to be 0.064.
        assertEquals(0.064F, draws.get(1).color()[3], 1e-6);
    }

    @Test
    void skyAndCloudsReturnEarly() {
        // No sky, the model viewer screen, no clouds and the photo mode screen each make their
        // call draw nothing.
        fx().hasSky = false;
        rg.renderSky(1);
        fx().hasSky = true;
        f.mc.currentScreen = new ScreenModelViewer();
        rg.renderSky(1);
        fx().hasClouds = false;
        f.mc.currentScreen = null;
        rg.renderClouds(1);
        fx().hasClouds = true;
        f.mc.currentScreen = new ScreenPhotoMode();
        rg.renderClouds(1);
        assertTrue(draws.isEmpty() && batches.isEmpty());
    }

    @Test
    void fancyCloudsRedrawTheTessellatorBatch() {
        GameSettings.CLOUD_QUALITY.value = CloudQuality.FANCY;
        int begun = f.mc.renderer.cloudPassesBegun, ended = f.mc.renderer.cloudPassesEnded;
        var t = GLRenderer.getTessellator();
        // Unbinding first means the later binding check shows renderClouds left the tessellator's
        // current VBO bound.
        GL41.glBindBuffer(GL41.GL_ARRAY_BUFFER, 0);
        rg.renderClouds(1);
        assertEquals(1, batches.size());
        assertTrue(t.vertexCount > 0);
        // The tessellator's vertex count matches the single batch, and each cloud pass counter
        // rises by exactly one.
        assertEquals(batches.get(0).vertices().size(), t.vertexCount);
        assertEquals(t.vbos[t.config], GL41.glGetInteger(GL41.GL_ARRAY_BUFFER_BINDING));
        assertEquals(begun + 1, f.mc.renderer.cloudPassesBegun);
        assertEquals(ended + 1, f.mc.renderer.cloudPassesEnded);
    }

    /**
     * FAST clouds give one 4-vertex quad; component 4 of its fourth vertex is inverted back to an
     * offset, e.g. v = -0.125 + 8/2048 gives ((v + 0.125) * 2048 - 8) / 0.03 = 0.
     */
    private double cloudOffsetZ(float partialTick) {
        batches.clear();
        rg.renderClouds(partialTick);
        assertEquals(4, batches.get(0).vertices().size());
        return ((batches.get(0).vertices().get(3)[4] + 0.125) * 2048 - 8) / 0.03;
    }

    @Test
    void tickDriftsCloudsWithWindAndClampsVelocity() {
        GameSettings.CLOUD_QUALITY.value = CloudQuality.FAST;
        f.world.worldType.windManager.direction = 0.25F;
        f.world.worldType.windManager.intensity = 0.2F;
        double prev = 0;
        for (int i = 1; i <= 9; i++) {
            rg.tick();
            // At partial tick 0 the offset equals the previous tick's offset at partial tick 1, so
            // movement is interpolated between ticks.
            assertEquals(prev, cloudOffsetZ(0), 0.01);
            double now = cloudOffsetZ(1);
            // The step grows by 0.2 per tick, -0.2 at tick 1 up to -1.4 at tick 7, then is capped
            // at -1.5 from tick 8.
            assertEquals(i < 8 ? -0.2 * i : -1.5, now - prev, 0.01, "tick " + i);
            prev = now;
        }
    }

    @Test
    void meshAuroraNeedsSettingAndNight() {
        f.world.celestialAngle = 0.5F;
        GameSettings.AURORA.value = false;
        assertNull(rg.meshAurora(cam));
        GameSettings.AURORA.value = true;
        f.world.celestialAngle = 0.2F;
        assertNull(rg.meshAurora(cam));
        f.world.celestialAngle = 0.5F;
        RenderBuffer mesh = rg.meshAurora(cam);
        assertTrue(mesh.vertexCount > 0);
        // The vertex count is a multiple of 16 and below 64 * 64 * 16.
        assertEquals(0, mesh.vertexCount % 16);
        assertTrue(mesh.vertexCount < 64 * 64 * 16);
    }

    @Test
    void renderAuroraSnapsThenFadesTowardTarget() {
        f.world.celestialAngle = 0.2F;
        // At celestial angle 0.2 nothing is drawn.
        rg.renderAurora(cam, 1);
        assertTrue(draws.isEmpty());
        f.world.celestialAngle = 0.5F;
        rg.tick();
        f.world.temperature = 0.2;
        // The first draw at night is expected with alpha 0.5.
        rg.renderAurora(cam, 1);
        RenderBuffer mesh = draws.get(0).buffer();
        assertEquals(0.5F, draws.get(0).color()[3], 1e-6);
        f.world.temperature = -0.2;
        // Alpha then moves only slightly, to 0.5025 at temperature -0.2, and to 0.503475 with the
        // player raised to y 240.
        rg.renderAurora(cam, 0.5F);
        assertEquals(0.5025F, draws.get(1).color()[3], 1e-6);
        f.world.temperature = 0.2;
        f.player.setPos(8, 240, 8);
        rg.renderAurora(cam, 1);
        assertEquals(0.503475F, draws.get(2).color()[3], 1e-6);
        // The next tick replaces the mesh, deleting the buffer drawn before.
        rg.tick();
        rg.renderAurora(cam, 1);
        assertTrue(mesh.deleted);
        assertNotSame(mesh, draws.get(3).buffer());
    }
}
