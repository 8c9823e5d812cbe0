/*
 * Checks the BlockModelDispatcher singleton's block-to-model table: its size and entries, the
 * shared empty model for unlisted blocks, rejection of a second model, reload, data-model loading
 * and world propagation. The table is read through reflection on Dispatcher's private dispatches
 * field so tests can count and compare its entries directly. All tests share the one instance, so
 * the models built by reload stay in place for tests that run after it.
 */
package net.minecraft.client.render.block.model;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.render.block.model.generic.BlockModelGeneric;
import net.minecraft.client.render.block.model.generic.BlockModelGenericMatcher;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.Test;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

class BlockModelDispatcherTest {
    private static final String STONE_ID = "minecraft:block/stone";

    @SuppressWarnings("unchecked")
    private static Map<Block<?>, BlockModel<?>> table(BlockModelDispatcher d) throws Exception {
        // Reflection reaches the private map; the cast is unchecked because the field's element
        // types are not known at runtime.
        Field f = Dispatcher.class.getDeclaredField("dispatches");
        f.setAccessible(true);
        return (Map<Block<?>, BlockModel<?>>) f.get(d);
    }

    @Test
    void instanceHoldsOneModelPerListedBlock() throws Exception {
        BlockModelDispatcher d = BlockModelDispatcher.getInstance();
        assertSame(d, BlockModelDispatcher.getInstance());
        Map<Block<?>, BlockModel<?>> t = table(d);
        assertEquals(402, t.size());
        // Every model's block field is the key it is stored under.
        t.forEach((block, model) -> assertSame(block, model.block));
        BlockModelGeneric stone = assertInstanceOf(BlockModelGeneric.class, d.getDispatch(Blocks.STONE));
        assertEquals(STONE_ID, stone.modelData.id);
        // Each of these blocks gets its own BlockModelEmpty, never the shared modelEmpty.
        for (Block<?> b : new Block<?>[]{Blocks.AIR, Blocks.PISTON_MOVING, Blocks.FLAG, Blocks.SIGN_POST_PLANKS_OAK}) {
            BlockModel<?> m = d.getDispatch(b);
            assertEquals(BlockModelEmpty.class, m.getClass());
            assertSame(b, m.block);
            assertNotSame(BlockModelDispatcher.modelEmpty, m);
        }
        assertEquals("minecraft:block/marble", d.getDispatch(Blocks.STATUE_PIGMAN_LOWER).textureId);
        assertEquals("minecraft:block/basalt", d.getDispatch(Blocks.STATUE_BASALT_UPPER).textureId);
        assertEquals("minecraft:block/matcher/active/", ((BlockModelGenericMatcher) d.getDispatch(Blocks.MATCHER_ACTIVE)).id);
    }

    @Test
    void blockWithoutEntryGetsSharedEmptyModel() {
        int id = 16000;
        try {
            // A block with no table entry falls back to the shared empty model; the finally block
            // clears both registries at that id so later tests do not see it.
            Block<?> unlisted = new Block<>("test_block", id);
            assertSame(BlockModelDispatcher.modelEmpty, BlockModelDispatcher.getInstance().getDispatch(unlisted));
        } finally {
            Blocks.blocksList[id] = null;
            Item.itemsList[id] = null;
        }
    }

    @Test
    void secondModelForBlockIsRejected() throws Exception {
        BlockModelDispatcher d = BlockModelDispatcher.getInstance();
        BlockModel<?> before = d.getDispatch(Blocks.STONE);
        // Adding a model for a block already in the table throws with this message and leaves the
        // old model and the table size unchanged.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> d.addDispatch(new BlockModelEmpty<>(Blocks.STONE)));
        assertEquals("Block '" + Blocks.STONE + "' already assigned a model!", e.getMessage());
        assertSame(before, d.getDispatch(Blocks.STONE));
        assertEquals(402, table(d).size());
    }

    @Test
    void reloadRefillsWithNewModelsAndFreshCache() throws Exception {
        BlockModelDispatcher d = BlockModelDispatcher.getInstance();
        Map<Block<?>, BlockModel<?>> old = new HashMap<>(table(d));
        // After reload the same blocks are present, each with a new model instance.
        d.reload();
        Map<Block<?>, BlockModel<?>> now = table(d);
        assertEquals(old.keySet(), now.keySet());
        now.forEach((block, model) -> assertNotSame(old.get(block), model, block.toString()));
        BlockModelMojangData data = ((BlockModelGeneric) d.getDispatch(Blocks.STONE)).modelData;
        assertNotSame(((BlockModelGeneric) old.get(Blocks.STONE)).modelData, data);
        // Stone's fresh data is what loadDataModel now returns for its id, so reload also
        // refreshed the data cache.
        assertSame(data, BlockModelDispatcher.loadDataModel(STONE_ID));
    }

    @Test
    void loadDataModelFallsBackToMissingModel() {
        // An id with no model data returns the cache's missing model.
        assertSame(BlockModelMojangData.Cache.getMissingModel(),
                BlockModelDispatcher.loadDataModel("minecraft:block/no_such_model"));
    }

    @Test
    void onWorldChangedReachesEveryTableModelOnly() throws Exception {
        BlockModelDispatcher d = BlockModelDispatcher.getInstance();
        World world = new World();
        // onWorldChanged sets the world on each table model, while the shared empty model keeps a
        // different one.
        d.onWorldChanged(world);
        table(d).values().forEach(m -> assertSame(world, m.world));
        assertNotSame(world, BlockModelDispatcher.modelEmpty.world);
    }
}
