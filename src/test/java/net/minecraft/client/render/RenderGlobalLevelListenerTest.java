/*
 * Drives level events, record playback and particle requests through a RenderGlobal attached to a
 * fresh fixture world. Each test checks what reaches the HUD's record message, the sound manager's
 * sound and music lists, and the particle engine's particle and destroy lists. Those recording
 * objects are created new by the fixture for every test, so each test starts with them empty. Each
 * test opens its fixture with try-with-resources, freeing the window even when an assertion fails.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.ParticlesQuality;
import net.minecraft.client.render.particle.*;
import net.minecraft.client.render.particle.ParticleEngine.Destroy;
import net.minecraft.client.sound.SoundManager.Sound;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.Items;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.world.pos.TilePos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderGlobalLevelListenerTest {
    /**
     * Touches Blocks and initialises Items once, so both registries are loaded before any test
     * reads an id from them.
     */
    @BeforeAll
    static void registries() {
        Blocks.getBlock(0);
        Items.init();
    }

    /**
     * setWorld attaches the renderer to the world; the world's events in these tests only show
     * their effects after this call.
     */
    static RenderGlobalFixture open() {
        RenderGlobalFixture f = new RenderGlobalFixture(8, 64, 8);
        f.renderGlobal.setWorld(f.world);
        return f;
    }

    @Test
    void recordEventAndStreamingMusicSetHudMessage() {
        try (RenderGlobalFixture f = open()) {
            // Event 1005 with a record item's id sets a longer label than playRecord's bare name.
            f.world.levelEvent(f.player, 1005, 1, 2, 3, Items.RECORD_CAT.id);
            assertEquals("C418 - cat", f.mc.hudIngame.recordPlayingMessage);
            f.mc.hudIngame.recordPlayingMessage = null;
            // With a non-record item no message is set, though a null music entry is still queued,
            // as the final assertion shows.
            f.world.levelEvent(f.player, 1005, 1, 2, 3, Items.STICK.id);
            assertNull(f.mc.hudIngame.recordPlayingMessage);
            f.world.playRecord("record.cat", null, 4, 5, 6);
            assertEquals("cat", f.mc.hudIngame.recordPlayingMessage);
            // An empty second argument gives the same message as null.
            f.world.playRecord("record.cat", "", 4, 5, 6);
            assertEquals("cat", f.mc.hudIngame.recordPlayingMessage);
            assertEquals(Arrays.asList("record.cat", null, "record.cat", "record.cat"), f.mc.sndManager.music.stream().map(Sound::soundPath).toList());
        }
    }

    @Test
    void dispenserSoundsAtCornerAndUnknownIdsDoNothing() {
        try (RenderGlobalFixture f = open()) {
            // Event 999 has no visible effect; event 1000 plays one sound.
            f.world.levelEvent(null, 999, 3, 4, 5, 0);
            f.world.levelEvent(null, 1000, 3, 4, 5, 0);
            // The sound plays at exactly (3, 4, 5), not the block centre, with volume and pitch 1.
            assertEquals(List.of(new Sound("tile.dispenser.eject", SoundCategory.WORLD_SOUNDS, 3, 4, 5, 1, 1)), f.mc.sndManager.sounds);
            assertTrue(f.mc.particleEngine.particles.isEmpty() && f.mc.sndManager.music.isEmpty());
        }
    }

    @Test
    void conduitEventsSpawnReddustAlongPackedSide() {
        try (RenderGlobalFixture f = open()) {
            List<Particle> ps = f.mc.particleEngine.particles;
            // Data 0x35 is expected to spawn two particles.
            f.world.levelEvent(null, 1008, 8, 65, 8, 0x35);
            assertEquals(2, ps.size());
            for (Particle p : ps) {
                // z is rounded to nine decimals so float error does not break the exact comparison
                // with 9.11.
                assertEquals(List.of("reddust", 5, 65.5, 9.11, 0.0, 0.0), List.of(p.id, p.data, p.y, Math.round(p.z * 1e9) / 1e9, p.motionX, p.motionY));
                // x and z motion are random, so only their ranges are checked: x from 8.25 to
                // 8.75, motionZ from 0.01 up to but not including 0.21.
                assertTrue(p.x >= 8.25 && p.x <= 8.75 && p.motionZ >= 0.01 && p.motionZ < 0.21);
            }
            // Event 1009 adds nothing with data 0x30 and one particle with 0x31.
            f.world.levelEvent(null, 1009, 8, 65, 8, 0x30);
            assertEquals(2, ps.size());
            f.world.levelEvent(null, 1009, 8, 65, 8, 0x31);
            assertEquals(3, ps.size());
        }
    }

    @Test
    void addParticleSkipsServerSidedDisabledFarAndQualityNone() {
        // Settings and the dispatcher's smoke entry are shared across tests, so the finally block
        // restores all three.
        ParticlesQuality quality = GameSettings.PARTICLES_QUALITY.value;
        float distance = GameSettings.PARTICLE_RENDER_DISTANCE.value;
        ParticleEntry smoke = ParticleDispatcher.getInstance().getDispatch("smoke");
        try (RenderGlobalFixture f = open()) {
            RenderGlobal rg = f.renderGlobal;
            double y = f.camera.getY();
            // At setting 0.5 the cutoff lies between 7.9 and 8.1 blocks from the camera at x 8, so
            // x 15.9 is kept and 16.1 dropped.
            GameSettings.PARTICLE_RENDER_DISTANCE.value = 0.5F;
            rg.addParticle("smoke", 15.9, y, 8, 0, 0, 0, 0, false);
            rg.addParticle("smoke", 16.1, y, 8, 0, 0, 0, 0, false);
            // The final argument true drops the particle.
            rg.addParticle("smoke", 8, y, 8, 0, 0, 0, 0, true);
            smoke.enabled = false;
            rg.addParticle("smoke", 8, y, 8, 0, 0, 0, 0, false);
            smoke.enabled = true;
            GameSettings.PARTICLES_QUALITY.value = ParticlesQuality.NONE;
            rg.addParticle("smoke", 8, y, 8, 0, 0, 0, 0, false);
            // Only the particle at x 15.9 survives the far, flagged, disabled-entry and
            // quality-NONE checks.
            assertEquals(List.of(15.9), f.mc.particleEngine.particles.stream().map(p -> p.x).toList());
        } finally {
            smoke.enabled = true;
            GameSettings.PARTICLES_QUALITY.value = quality;
            GameSettings.PARTICLE_RENDER_DISTANCE.value = distance;
        }
    }

    @Test
    void blockBreakEventPlaysMineSoundOnlyForABlockAndBreaksParticles() {
        try (RenderGlobalFixture f = open()) {
            // Metadata 3 is placed here so the destroy records can be checked for it.
            f.world.setBlock(8, 65, 8, Blocks.STONE, 3);
            // Data 0 plays no sound but still queues a destroy record with block id 0.
            f.world.levelEvent(null, 2001, 8, 65, 8, 0);
            assertTrue(f.mc.sndManager.sounds.isEmpty());
            f.world.levelEvent(null, 2001, 8, 65, 8, Blocks.STONE.id);
            // The mine sound plays at the block centre, 0.5 in from the tile corner on each axis.
            assertEquals(List.of(new Sound("mine.stone", SoundCategory.WORLD_SOUNDS, 8.5, 65.5, 8.5, 1, 1)), f.mc.sndManager.sounds);
            TilePos pos = new TilePos(8, 65, 8);
            // Both destroy records carry metadata 3 from the block in the world.
            assertEquals(List.of(new Destroy(pos, 0, 3), new Destroy(pos, Blocks.STONE.id, 3)), f.mc.particleEngine.destroyed);
        }
    }
}
