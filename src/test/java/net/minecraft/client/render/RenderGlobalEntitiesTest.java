/*
 * Checks RenderGlobal's entity pass, block-breaking overlay, selection outlines and debug vectors
 * against a fixture client with the player and camera at (8, 64, 8). Each test gets a new fixture
 * in setUp, which also sets render distance 2, places the block registered at id 0 at (8, 63, 8)
 * and empties the shared GLRenderer draw list and tessellator batch list. Assertions therefore see
 * only what the test itself drew. Results are read from those shared lists and from recording
 * fields on the entity and tile entity dispatchers. tearDown puts back the global settings and
 * block fields the tests change, then frees the window.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.gui.modelviewer.ScreenModelViewer;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.client.render.tessellator.TessellatorShader.Batch;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.support.PartialSupport;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.phys.BoundingVolume;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.pos.TilePos;

import org.joml.Vector3d;
import org.joml.primitives.AABBd;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderGlobalEntitiesTest {
    private RenderGlobalFixture f;
    private RenderGlobal rg;
    private EntityCamera cam;
    /**
     * Read when the instance is built, before setUp overwrites the setting, so tearDown can
     * restore it.
     */
    private final int distance = GameSettings.RENDER_DISTANCE.value;
    /**
     * The shared tessellator's batch list; each batch holds its vertices as double arrays, and
     * setUp empties it.
     */
    private final List<Batch> batches = GLRenderer.getTessellator().batches;
    private final Block<?> block = Blocks.getBlock(0);
    /**
     * The target block sits directly under the player's start position.
     */
    private final TilePos pos = new TilePos(8, 63, 8);
    private final HitResult.Tile hit = new HitResult.Tile(pos);

    @BeforeEach
    void setUp() {
        f = new RenderGlobalFixture(8, 64, 8);
        rg = f.renderGlobal;
        cam = f.camera;
        GameSettings.RENDER_DISTANCE.value = 2;
        rg.setWorld(f.world);
        f.world.setBlock(8, 63, 8, block, 0);
        // Cleared after setWorld and setBlock so anything those calls drew is not counted by the
        // tests.
        GLRenderer.draws.clear();
        batches.clear();
    }

    @AfterEach
    void tearDown() {
        GameSettings.RENDER_DISTANCE.value = distance;
        GameSettings.ENTITY_RENDER_DISTANCE.value = 1F;
        GameSettings.IMMERSIVE_MODE.value = false;
        GameSettings.BLOCK_OUTLINE_WIDTH.value = 0.5F;
        GameSettings.VIEW_SUPPORT_MODE.value = false;
        GameSettings.SHOW_COLLISION_BOXES.value = false;
        // Back to null, which the selection test shows gives a full-cube outline; the selection
        // test sets a half-height volume.
        block.boundingVolume = null;
        block.support = PartialSupport.INSTANCE;
        f.mc.currentScreen = null;
        f.close();
    }

    /**
     * Entities stand at the player's height, y 64, so only their x and z distances from the camera
     * vary.
     */
    private Entity entity(double x, double z) {
        Entity e = new Entity(f.world);
        e.setPos(x, 64, z);
        return e;
    }

    @Test
    void renderEntitiesSkipsTwoFramesThenDrawsWhatIsVisible() {
        EntityRendererDispatcher er = EntityRendererDispatcher.instance;
        Entity near = entity(10, 10), far = entity(108, 8), bolt = entity(12, 12);
        List.of(near, far).forEach(f.world::addEntity);
        f.world.weatherEffects.add(bolt);
        TileEntity te = new TileEntity(1, 64, 1);
        rg.renderableTileEntities.add(te);
        // Clears the dispatcher's recorded camera and rendered list so state left by earlier tests
        // cannot satisfy the assertions.
        er.camera = null;
        er.rendered.clear();
        // The first two calls must leave the camera unset and draw nothing; only the third draws.
        rg.renderEntities(cam, 1);
        rg.renderEntities(cam, 1);
        assertNull(er.camera);
        assertTrue(er.rendered.isEmpty());
        rg.renderEntities(cam, 1);
        // Weather effects come before world entities; far, about 100 blocks away at x 108, is out
        // of range at entity distance 1, and the player is hidden while showPlayer is false.
        assertEquals(List.of(bolt, near), er.rendered);
        assertEquals(List.of(te), TileEntityRenderDispatcher.instance.rendered);
        assertEquals(cam.getY(1), EntityRendererDispatcher.renderPosY);
        assertEquals(cam.getZ(1), TileEntityRenderDispatcher.renderPosZ);
        assertEquals("E: 2/3. B: 0, I: 1", rg.getEntityDebugInfo());
        cam.showPlayer = true;
        GameSettings.ENTITY_RENDER_DISTANCE.value = 2F;
        rg.renderEntities(cam, 1);
        // With showPlayer on and the distance doubled, the player and far join, in the order bolt,
        // player, near, far.
        assertEquals(List.of(bolt, f.player, near, far), er.rendered);
        // The frustum covers x and z from 0 to 11, leaving out bolt at (12, 12) and far at x 108.
        cam.frustum = new CameraFrustum(new AABBd(0, 0, 0, 11, 256, 11));
        rg.renderEntities(cam, 1);
        assertEquals(List.of(f.player, near), er.rendered);
        // Ignoring the frustum check brings far back although it lies outside the box.
        far.ignoreFrustumCheck = true;
        rg.renderEntities(cam, 1);
        assertEquals(List.of(f.player, near, far), er.rendered);
        // With loaded radius 50, far at x 108 is dropped again even though it still ignores the
        // frustum.
        f.world.loadedRadius = 50;
        rg.renderEntities(cam, 1);
        assertEquals(List.of(f.player, near), er.rendered);
        // Once far is the player's vehicle it is drawn despite the loaded radius.
        f.player.vehicle = far;
        rg.renderEntities(cam, 1);
        assertEquals(List.of(f.player, near, far), er.rendered);
    }

    @Test
    void drawBlockBreakingPicksStageFromProgress() {
        // The block's model receives the breaking stage as overrideTexture, which this test reads
        // back.
        BlockModel<?> model = BlockModelDispatcher.getInstance().getDispatch(block);
        model.overrideTexture = null;
        // At the initial progress nothing is set and nothing is drawn.
        rg.drawBlockBreaking(cam, hit, 1);
        assertNull(model.overrideTexture);
        assertTrue(batches.isEmpty());
        // Progress 0.47 expects stage index 4, and progress 1.0 expects index 9, not 10.
        rg.destroyProgress = 0.47F;
        rg.drawBlockBreaking(cam, hit, 1);
        assertSame(RenderGlobal.breakingAnimation[4], model.overrideTexture);
        rg.destroyProgress = 1.0F;
        rg.drawBlockBreaking(cam, hit, 1);
        assertSame(RenderGlobal.breakingAnimation[9], model.overrideTexture);
        // The two calls with progress above zero leave two batches in total.
        assertEquals(2, batches.size());
    }

    private void select(HitResult h, float partialTick) {
        rg.drawSelectionBox(cam, h, partialTick);
    }

    /**
     * Vertices are camera-relative, so the expected world point is shifted by the camera position
     * at partial tick 1; only the first three components are compared, within 1e-6.
     */
    private void assertVertex(double x, double y, double z, double[] v) {
        assertArrayEquals(new double[]{x - cam.getX(1), y - cam.getY(1), z - cam.getZ(1)},
                new double[]{v[0], v[1], v[2]}, 1e-6);
    }

    @Test
    void drawSelectionBoxOutlinesBlocksAndEntities() {
        // Immersive mode, an outline width of 0.01 and the model viewer screen are each checked to
        // draw nothing.
        GameSettings.IMMERSIVE_MODE.value = true;
        select(hit, 1);
        GameSettings.IMMERSIVE_MODE.value = false;
        GameSettings.BLOCK_OUTLINE_WIDTH.value = 0.01F;
        select(hit, 1);
        GameSettings.BLOCK_OUTLINE_WIDTH.value = 0.5F;
        f.mc.currentScreen = new ScreenModelViewer();
        select(hit, 1);
        f.mc.currentScreen = null;
        assertTrue(batches.isEmpty());

        // A full block gives three batches of 5, 5 and 8 vertices, with corners 0.002 outside the
        // block: 8 - 0.002 = 7.998 and 9 + 0.002 = 9.002.
        select(hit, 1);
        assertEquals(List.of(5, 5, 8), batches.stream().map(b -> b.vertices().size()).toList());
        assertVertex(7.998, 62.998, 7.998, batches.get(0).vertices().get(0));
        assertVertex(9.002, 64.002, 9.002, batches.get(1).vertices().get(2));

        batches.clear();
        // A bounding volume half a block tall gives one batch whose top corner is at y 63.5.
        block.boundingVolume = new BoundingVolume(new Float[]{0F, 0F, 0F, 1F, 0.5F, 1F});
        select(hit, 1);
        assertEquals(1, batches.size());
        assertVertex(7.998, 62.998, 7.998, batches.get(0).vertices().get(0));
        assertVertex(9.002, 63.5, 9.002, batches.get(0).vertices().get(1));

        batches.clear();
        Entity e = entity(10, 10);
        // With xo 9, x 10 and partial tick 0.5 the interpolated x is 9.5, so corner x 9.18 lies
        // 0.32 below it; z stays 10, giving 9.68, and y 63.98 is 0.02 under 64.
        e.xo = 9;
        select(new HitResult.Entity(e), 0.5F);
        assertEquals(3, batches.size());
        assertVertex(9.18, 63.98, 9.68, batches.get(0).vertices().get(0));
        // Turning on collision boxes leaves the batch count at three.
        GameSettings.SHOW_COLLISION_BOXES.value = true;
        select(new HitResult.Entity(e), 0.5F);
        assertEquals(3, batches.size());
    }

    @Test
    void supportModeColoursEachFaceRegionBySupport() {
        GameSettings.VIEW_SUPPORT_MODE.value = true;
        block.support = PartialSupport.INSTANCE.center();
        select(hit, 1);
        // Support mode adds a fourth batch of 120 vertices: 6 faces times 5 regions, each a
        // 4-vertex quad.
        List<double[]> quads = batches.get(3).vertices();
        assertEquals(120, quads.size());
        // For each face in order, the axis it is flat on and its plane offset from the block
        // corner; faces sit 0.01 outside the unit cube, top at y 1.01, bottom at y -0.01, then the
        // two z faces and the two x faces.
        int[] axis = {1, 1, 2, 2, 0, 0};
        double[] plane = {1.01, -0.01, -0.01, 1.01, -0.01, 1.01};
        double[] origin = {8 - cam.getX(1), 63 - cam.getY(1), 8 - cam.getZ(1)};
        for (int q = 0; q < 30; q++) {
            int k = q % 5, face = q / 5;
            // Region 0 of each face is expected as (0, 1, 0), regions 1 and 2 as (1, 0, 0.5),
            // regions 3 and 4 as (1, 0, 1); for example quad 7 is face 1 (bottom, y -0.01), region
            // 2, so (1, 0, 0.5).
            float[] want = k == 0 ? new float[]{0, 1, 0} : k < 3 ? new float[]{1, 0, 0.5F} : new float[]{1, 0, 1};
            for (int i = 0; i < 4; i++) {
                double[] v = quads.get(q * 4 + i);
                // Vertex components 5 to 8 hold the colour, with alpha 0.25 on every quad.
                assertArrayEquals(new double[]{want[0], want[1], want[2], 0.25}, new double[]{v[5], v[6], v[7], v[8]}, 1e-6, "quad " + q);
                assertEquals(plane[face], v[axis[face]] - origin[axis[face]], 1e-6, "quad " + q);
            }
        }
    }

    @Test
    void drawDebugVecDrawsOneLineUnlessNull() {
        Vector3d p = new Vector3d(1, 2, 3);
        // A null direction draws nothing.
        RenderGlobal.drawDebugVec(GLRenderer.getTessellator(), p, null, 2, 0, 1, 0, 1);
        assertTrue(batches.isEmpty());
        RenderGlobal.drawDebugVec(GLRenderer.getTessellator(), p, new Vector3d(0, 1, 0), 2, 0, 1, 0, 1);
        // The line's second vertex is the point plus the direction scaled by 2: (1, 2 + 2, 3);
        // tolerance 0 requires an exact match.
        assertArrayEquals(new double[]{1, 4, 3}, java.util.Arrays.copyOf(batches.get(0).vertices().get(1), 3), 0);
    }
}
