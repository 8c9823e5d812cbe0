/*
 * Checks how RenderGlobal keeps its grid of chunk renderers, 16 blocks a side, around the camera.
 * Covers what setWorld builds and what block and season changes mark dirty. Also covers the order
 * updateDirtyChunks rebuilds in, how render moves or remakes the grid, and how often cull rechecks
 * visibility. Each test runs inside grid(), which sets the render distance, builds a fixture world
 * with a player camera and passes on mc.terrainRenderer.created. That list keeps every renderer
 * ever made, deleted ones included.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.client.render.terrain.ChunkRenderer;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntity;
import org.joml.primitives.AABBd;
import org.junit.jupiter.api.Test;

class RenderGlobalChunkGridTest {
    interface Body { void run(RenderGlobalFixture f, RenderGlobal rg, List<ChunkRenderer> c); }

    // At y 70.47 the camera stands at the centre of chunk 0,64,0.
    static void grid(int rd, double x, double y, Body body) {
        // The render distance is static, so it is restored even when the body fails.
        int old = GameSettings.RENDER_DISTANCE.value;
        GameSettings.RENDER_DISTANCE.value = rd;
        try (RenderGlobalFixture f = new RenderGlobalFixture(x, y, x)) {
            f.renderGlobal.setWorld(f.world);
            body.run(f, f.renderGlobal, f.mc.terrainRenderer.created);
        } finally {
            GameSettings.RENDER_DISTANCE.value = old;
        }
    }

    /**
     * Render distance 2 gives 5 x 16 x 5 = 400 renderers. The flat index runs fastest along the
     * axis the list runs slowest: i 1 is list entry 80, i 5 is entry 5 and i 80 is entry 1.
     */
    static ChunkRenderer slot(List<ChunkRenderer> c, int i) { // flat index of a 5 x 16 x 5 grid
        return c.get(i % 5 * 80 + i / 5 % 16 * 5 + i / 80);
    }

    static void drain(RenderGlobalFixture f) {
        // updateDirtyChunks returns true once nothing is left to rebuild; the bound of 1000 calls
        // turns a queue that never empties into a failure.
        for (int n = 0; !f.renderGlobal.updateDirtyChunks(f.camera); n++) assertTrue(n < 1000);
    }

    static Set<String> dirty(List<ChunkRenderer> c) {
        return c.stream().filter(ChunkRenderer::isDirty).map(r -> r.x + "," + r.y + "," + r.z).collect(Collectors.toSet());
    }

    static int rebuilds(Stream<ChunkRenderer> s) {
        return s.mapToInt(r -> r.rebuilds).sum();
    }

    @Test
    void setWorldMovesListenerAndBuildsGridAroundCamera() {
        WorldClient old = new WorldClient();
        grid(8, 1000, 64, (f, rg, c) -> {
            c.clear();
            rg.setWorld(old);
            rg.setWorld(f.world);
            assertEquals(List.of(), old.listeners);
            assertEquals(List.of(rg), f.world.listeners);
            assertTrue(c.get(0).deleted);
            // Render distance 8 gives 17 x 16 x 17 = 4624 renderers; the second setWorld adds a
            // whole new set and deletes the first.
            assertEquals(2 * 4624, c.size());
            List<ChunkRenderer> g = c.subList(4624, c.size());
            // Renderer x runs 864 to 1120 around the camera at 1000, yet the first in the list
            // sits at 1088, so list order need not start at the lowest position.
            assertEquals(List.of(1088, 0, 1088), List.of(g.get(0).x, g.get(0).y, g.get(0).z));
            assertEquals(4624, dirty(g).size());
            assertEquals(17, g.stream().mapToInt(r -> r.x).distinct().filter(x -> x >= 864 && x <= 1120).count());
            // allChanged on a RenderGlobal never given a world adds no renderers.
            new RenderGlobal(f.mc, new TextureManager()).allChanged();
            assertEquals(2 * 4624, c.size());
        });
    }

    @Test
    void blockChangesDirtyOverlappingRenderersOnce() {
        grid(2, 8, 70.47, (f, rg, c) -> {
            drain(f);
            // The block at 16,64,16 lies on a renderer corner in x and z and on the bottom of its
            // layer in y. Renderers on the lower sides are dirtied too: x 0 and 16, y 48 and 64, z
            // 0 and 16. Setting it twice adds none.
            f.world.setBlock(16, 64, 16, Blocks.STONE, 0);
            f.world.setBlock(16, 64, 16, Blocks.STONE, 0);
            assertEquals(Set.of("0,48,0", "16,48,0", "0,64,0", "16,64,0", "0,48,16", "16,48,16", "0,64,16", "16,64,16"), dirty(c));
            int before = rebuilds(c.stream());
            // All eight are near the camera and rebuild in this one call.
            assertTrue(rg.updateDirtyChunks(f.camera));
            assertEquals(before + 8, rebuilds(c.stream()));
            // Only the new eight are dirty, because the rebuild above cleaned the first eight.
            rg.setBlocksDirty(-16, 64, -16, -16, 64, -16);
            assertEquals(Set.of("-32,48,-32", "-16,48,-32", "-32,64,-32", "-16,64,-32", "-32,48,-16", "-16,48,-16", "-32,64,-16", "-16,64,-16"), dirty(c));
        });
    }

    @Test
    void updateDirtyChunksRebuildsNearInSorterOrderThenDrains() {
        TileEntity far = new TileEntity(8, 72, 40), mid = new TileEntity(24, 88, 8), near = new TileEntity(-8, 72, 8);
        grid(2, 8, 70.47, (f, rg, c) -> {
            f.world.tileEntities.addAll(List.of(far, mid, near));
            // The first call does not drain the queue. Every renderer within squared distance 2048
            // of the camera is rebuilt once, and beyond that exactly CHUNK_REBUILDS_PER_FRAME, the
            // nearest first. The tile entities are kept in world order.
            assertFalse(rg.updateDirtyChunks(f.camera));
            assertEquals(List.of(far, mid, near), rg.renderableTileEntities);
            assertTrue(c.stream().allMatch(r -> r.distanceToCameraSquared(f.camera) > 2048 || r.rebuilds == 1 && !r.isDirty()));
            List<ChunkRenderer> farOnes = c.stream().filter(r -> r.distanceToCameraSquared(f.camera) > 2048).toList();
            List<ChunkRenderer> farBuilt = farOnes.stream().filter(r -> r.rebuilds > 0).toList();
            assertEquals(GameSettings.CHUNK_REBUILDS_PER_FRAME.value, farBuilt.size());
            assertTrue(farBuilt.stream().allMatch(r -> r.rebuilds == 1));
            double farthestBuilt = farBuilt.stream().mapToDouble(r -> r.distanceToCameraSquared(f.camera)).max().orElseThrow();
            assertTrue(farOnes.stream().allMatch(r -> r.rebuilds > 0 || r.distanceToCameraSquared(f.camera) >= farthestBuilt));
            drain(f);
            assertTrue(c.stream().allMatch(r -> r.rebuilds > 0 && !r.isDirty()));
            // With noPhysics on the player, one call on a new grid rebuilds at most the camera's
            // own renderer plus the per-frame quota.
            f.player.noPhysics = true;
            rg.setWorld(f.world);
            rg.updateDirtyChunks(f.camera);
            List<ChunkRenderer> built = c.subList(400, 800).stream().filter(r -> r.rebuilds > 0).toList();
            assertTrue(built.size() <= 1 + GameSettings.CHUNK_REBUILDS_PER_FRAME.value);
            assertTrue(built.stream().anyMatch(r -> r.x == 0 && r.y == 64 && r.z == 0));
        });
    }

    @Test
    void renderRequeuesStraysResortsAfterFourBlocksAndRebuildsOnDistanceChange() {
        grid(2, 1006, 64, (f, rg, c) -> {
            drain(f);
            // Marked dirty directly, outside the queue, after everything was rebuilt.
            slot(c, 10).setDirty(true);
            slot(c, 11).setDirty(true);
            // render returns 0 here and puts the two back in the queue; the next update rebuilds
            // slot 10 and leaves slot 11 for a second render-update pair.
            assertEquals(0, rg.render(f.camera, 0, 0));
            assertTrue(rg.updateDirtyChunks(f.camera));
            assertEquals(List.of(false, true), List.of(slot(c, 10).isDirty(), slot(c, 11).isDirty()));
            rg.render(f.camera, 0, 0);
            assertTrue(rg.updateDirtyChunks(f.camera));
            assertFalse(slot(c, 11).isDirty());
            // At x 1010 the grid stays put with its first renderer at 960; at 1010.5 it has moved
            // to 1040.
            f.player.setPos(1010, 64, 1006);
            rg.render(f.camera, 0, 0);
            assertEquals(960, c.get(0).x);
            f.player.setPos(1010.5, 64, 1006);
            rg.render(f.camera, 0, 0);
            assertEquals(1040, c.get(0).x);
            // Render distance 3 builds 7 x 16 x 7 = 784 new renderers after the 400 old ones,
            // which are deleted.
            GameSettings.RENDER_DISTANCE.value = 3;
            rg.render(f.camera, 0, 0);
            assertEquals(400 + 7 * 16 * 7, c.size());
            assertTrue(c.get(399).deleted);
        });
    }

    @Test
    void seasonChangeUpdatesColourizersAndQueuesEveryCleanRenderer() {
        grid(2, 8, 70.47, (f, rg, c) -> {
            drain(f);
            f.world.setBlock(16, 64, 16, Blocks.STONE, 0);
            int updates = Colorizers.updates;
            // The light flag keeps the eight dirty renderers as they were and does not touch the
            // colourizers.
            rg.allChanged(true, false);
            assertEquals(List.of(8, updates), List.of(dirty(c).size(), Colorizers.updates));
            // The season flag dirties all 400 and updates the colourizers once; a single update
            // then rebuilds every near renderer.
            rg.allChanged(false, true);
            assertEquals(List.of(400, updates + 1), List.of(dirty(c).size(), Colorizers.updates));
            List<ChunkRenderer> near = c.stream().filter(r -> r.distanceToCameraSquared(f.camera) <= 2048).toList();
            int before = rebuilds(near.stream());
            rg.updateDirtyChunks(f.camera);
            assertEquals(before + near.size(), rebuilds(near.stream()));
            drain(f);
            assertEquals(Set.of(), dirty(c));
        });
    }

    @Test
    void cullRechecksInvisibleEveryCallAndVisibleEvery16th() {
        grid(2, 8, 70.47, (f, rg, c) -> {
            // An empty renderer is never rechecked, and a frustum far off sees nothing, so each
            // check turns a renderer invisible.
            slot(c, 1).empty = true;
            slot(c, 1).visible = false;
            CameraFrustum none = new CameraFrustum(new AABBd(1e9, 1e9, 1e9, 1e9 + 1, 1e9 + 1, 1e9 + 1));
            rg.cull(none, 0);
            rg.cull(none, 0);
            // The first call checks visible renderers at indexes divisible by 16 and hides them.
            // The second checks those again as invisible, plus indexes with remainder 15. So
            // remainder 0 shows 2 culls, remainder 15 shows 1, and the rest 0.
            for (int i = 0; i < 400; i++) assertEquals(i == 1 ? 0 : i % 16 == 0 ? 2 : i % 16 == 15 ? 1 : 0, slot(c, i).culls);
        });
    }
}
