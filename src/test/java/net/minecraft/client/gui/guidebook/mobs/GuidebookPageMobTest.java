/*
 * Drives GuidebookPageMob through render and onMouseDown against a fresh client world for each
 * test. Checks what the page records: drawn strings, heart icons, item slots, tooltips, mob
 * previews and sounds heard by a proxy listener. A mob counts as met once the encounter stat
 * registered under its entity key is above zero. Until then, a survival player with
 * HIDE_UNDISCOVERED_ITEMS on sees only a placeholder. Positions are page-relative: the title sits
 * at 66,8 and body text starts at 8,84 in 10-pixel lines.
 */
package net.minecraft.client.gui.guidebook.mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.TooltipElement;
import net.minecraft.client.gui.guidebook.GuidebookPage.DrawnString;
import net.minecraft.client.gui.guidebook.*;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.*;
import net.minecraft.client.render.font.FontRenderer;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.*;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.*;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.*;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemodes;
import net.minecraft.core.world.*;
import org.junit.jupiter.api.*;

class GuidebookPageMobTest {
    /**
     * Two skin variants starting at 1, and a living sound, so tests can see the page reset and
     * cycle the variant and play the sound.
     */
    public static class GuideMob extends Mob {
        public GuideMob(World w) { super(w); variantCount = 2; skinVariant = 1; livingSound = "mob.guide"; }
    }
    /**
     * Offers only a no-argument constructor, so the page cannot build it from a world and has to
     * go without a preview.
     */
    public static class NoWorldMob extends Mob {
        public NoWorldMob() { super(null); }
    }

    static final Minecraft mc = Minecraft.getMinecraft();
    /**
     * Registered under GuideMob's key in register(); tests raise it to mark the mob as met and
     * replace mc.statsCounter to forget it.
     */
    static final Stat MET = new Stat("stat_encounter", "stat.encounterMob", null);
    /**
     * One argument array per playSound call the proxy listener receives.
     */
    final List<Object[]> sounds = new ArrayList<>();
    /**
     * JUnit makes a new instance per test, so this captures the setting before client() forces it
     * on, and restore() puts it back.
     */
    final boolean hide = GameSettings.HIDE_UNDISCOVERED_ITEMS.value;

    @BeforeAll
    static void register() {
        Blocks.getBlock(0);
        Items.init();
        EntityDispatcher.getInstance().register(GuideMob.class, "test:guide_mob");
        StatList.mobEncounterStats.put("test:guide_mob", MET);
    }

    @BeforeEach
    void client() {
        GameSettings.HIDE_UNDISCOVERED_ITEMS.value = true;
        mc.currentWorld = new WorldClient();
        mc.thePlayer = new Player(mc.currentWorld);
        mc.statsCounter = new StatsCounter();
        // Every LevelListener method returns void, so answering null to all of them is enough.
        mc.currentWorld.addListener((LevelListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LevelListener.class},
            (p, m, a) -> { if (m.getName().equals("playSound")) sounds.add(a); return null; }));
        // previews is a static list shared by all tests, so it is emptied before each one.
        EntityRendererDispatcher.instance.previews.clear();
    }

    @AfterEach
    void restore() { GameSettings.HIDE_UNDISCOVERED_ITEMS.value = hide; }

    static MobInfoRegistry.MobDrop drop(Item item, int min, int max) {
        return new MobInfoRegistry.MobDrop(new ItemStack(item, 1), min, max);
    }

    static GuidebookPageMob page(Class<? extends Mob> cls, String desc, int health, int score, MobInfoRegistry.MobDrop... drops) {
        return new GuidebookPageMob(new GuidebookSection(), cls, new MobInfoRegistry.MobInfo("guidebook.section.mob.pig.name", desc, health, score, drops));
    }

    static GuidebookPageMob render(GuidebookPageMob page, int x, int y, int mx, int my) {
        page.render(new TextureManager(), new FontRenderer(), x, y, mx, my, 0f);
        return page;
    }

    static boolean drew(GuidebookPageMob page, String text, int x, int y) {
        // Title text, whether the mob name or the placeholder, is expected in colour 0 and every
        // other string in 5263440, none with shadow.
        return page.strings.contains(new DrawnString(text, x, y, text.equals("Pig") || text.equals("???") ? 0 : 5263440, false));
    }

    /**
     * Passing null as o reads a static field, as tooltipElement is.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = GuidebookPageMob.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    void hiddenUntilEncounteredThenShownWithPreview() {
        GuidebookPageMob page = render(page(GuideMob.class, "d", 10, 0, drop(Items.LEATHER, 1, 1)), 0, 0, 40, 40);
        assertEquals("/assets/minecraft/textures/gui/container/guidebook/mob.png", Texture.bound.path);
        // Only the placeholder title and the two lines of the not-met message are drawn.
        assertEquals(3, page.strings.size());
        assertTrue(drew(page, "???", 66, 8) && drew(page, "You have not met this ", 8, 84) && drew(page, "mob yet. ", 8, 94));
        assertTrue(page.icons.isEmpty() && page.slotsDrawn.isEmpty() && EntityRendererDispatcher.instance.previews.isEmpty());

        mc.statsCounter.increaseStat(MET, 1);
        render(page, 0, 0, 40, 40);
        assertTrue(drew(page, "Pig", 66, 8) && drew(page, "d ", 8, 84) && page.slotsDrawn.size() == 1);
        Mob example = (Mob) EntityRendererDispatcher.instance.previews.get(0);
        // The preview is a GuideMob whose variant is 0, though its constructor set 1.
        assertEquals(List.of(GuideMob.class, 0), List.of(example.getClass(), example.skinVariant));

        // With no encounter, either creative mode or turning the hide setting off still shows the
        // mob.
        mc.statsCounter = new StatsCounter();
        mc.thePlayer.gamemode = Gamemodes.CREATIVE;
        assertTrue(drew(render(page, 0, 0, 0, 0), "Pig", 66, 8));
        mc.thePlayer.gamemode = Gamemodes.SURVIVAL;
        GameSettings.HIDE_UNDISCOVERED_ITEMS.value = false;
        assertTrue(drew(render(page, 0, 0, 0, 0), "Pig", 66, 8));
    }

    @Test
    void healthAsHeartsOrCountAndScore() {
        mc.statsCounter.increaseStat(MET, 1);
        GuidebookPageMob page = render(page(GuideMob.class, "d", 25, 7), 0, 0, 0, 0);
        Map<String, Integer> kinds = new HashMap<>();
        page.icons.forEach(i -> kinds.merge(i.icon().key.replace("minecraft:gui/hud/heart/", ""), 1, Integer::sum));
        assertEquals(Map.of("container", 13, "survival/full", 12, "survival/half", 1), kinds);
        var half = page.icons.get(25);
        assertEquals(List.of(82, page.icons.get(23).y()), List.of(half.x(), half.y()));
        assertTrue(drew(page, "Score: 7", 66, half.y() + 11));

        // 45 half hearts switch to one heart with a count: 45 / 2 gives "x 22", and a score of 0
        // draws no score line.
        page = render(page(GuideMob.class, "d", 45, 0), 0, 0, 0, 0);
        assertEquals(2, page.icons.size());
        assertTrue(drew(page, "x 22", 78, page.icons.get(0).y()));
        assertTrue(page.strings.stream().noneMatch(s -> s.text().startsWith("Score")));
    }

    @Test
    void descriptionWrapsAt142PixelsAndBreaksAtNewlines() {
        GameSettings.HIDE_UNDISCOVERED_ITEMS.value = false;
        for (String nl : new String[]{"\n", "\r\n"}) {
            // The first line holds four words within 142 pixels. Both newline forms break the
            // line, and lines step 10 pixels from 84. Words are drawn with a trailing space, hence
            // the strip.
            GuidebookPageMob page = render(page(GuideMob.class, "aaaa bbbb cccc dddd eeee ffff" + nl + "gggg hhhh", 0, 0), 0, 0, 0, 0);
            assertEquals(List.of("84 aaaa bbbb cccc dddd", "94 eeee ffff", "104 gggg hhhh"),
                page.strings.stream().filter(s -> s.x() == 8).map(s -> s.y() + " " + s.text().strip()).toList());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void dropsSevenARowWithAmountsAndTooltip() throws Exception {
        GameSettings.HIDE_UNDISCOVERED_ITEMS.value = false;
        // Nine drops fill a full row of seven and two more; the first has a range and the last is
        // a different item.
        MobInfoRegistry.MobDrop[] drops = new MobInfoRegistry.MobDrop[9];
        Arrays.fill(drops, drop(Items.LEATHER, 2, 2));
        drops[0] = drop(Items.LEATHER, 1, 3);
        drops[8] = drop(Items.FOOD_PORKCHOP_RAW, 2, 2);
        GuidebookPageMob page = page(GuideMob.class, "d", 0, 0, drops);
        List<SlotGuidebook> slots = (List<SlotGuidebook>) field(page, "slots");
        // An undiscovered slot is left out of the amount labels.
        slots.get(1).discovered = false;
        TooltipElement tooltips = (TooltipElement) field(null, "tooltipElement");
        tooltips.drawn.clear();

        // The page sits at 20,10 and the mouse is at 27,120, the top left corner of slot 0 at page
        // 7,110, so slot 0's tooltip shows.
        render(page, 20, 10, 20 + 7, 10 + 110);
        // Slot 8 at 28,130 is the second slot of the second row: slots are 21 pixels apart across
        // and 20 down.
        assertEquals(List.of(7, 110, 28, 130), List.of(slots.get(0).x, slots.get(0).y, slots.get(8).x, slots.get(8).y));
        assertArrayEquals(new int[]{48, 140, -1}, page.slotsDrawn.get(8));
        List<DrawnString> amounts = page.strings.stream().filter(DrawnString::shadow).toList();
        // Eight labels for nine drops because slot 1 is undiscovered.
        assertEquals(8, amounts.size());
        assertEquals(new DrawnString("1-3", 27, 130, -1, true), amounts.get(0));
        assertEquals(new DrawnString("2", 60, 150, -1, true), amounts.get(7));
        assertEquals(I18n.getInstance().translateKey(Items.LEATHER.translationKey), tooltips.drawn.get(tooltips.drawn.size() - 1));

        tooltips.drawn.clear();
        // Points just beside the slot areas draw no tooltip.
        for (int[] m : new int[][]{{20 + 26, 10 + 129}, {20 + 45, 10 + 129}, {20 + 27, 10 + 147}}) render(page, 20, 10, m[0], m[1]);
        assertEquals(List.of(), tooltips.drawn);
    }

    @Test
    void clickInPreviewCyclesVariantAndPlaysSound() {
        mc.statsCounter.increaseStat(MET, 1);
        mc.thePlayer.setPos(3, 64, 5);
        GuidebookPageMob page = render(page(GuideMob.class, "d", 0, 0), 0, 0, 0, 0);
        Mob example = (Mob) EntityRendererDispatcher.instance.previews.get(0);
        // Clicks at 9 and 61 across and 9 and 79 down fall outside the preview box, which changes
        // nothing and plays nothing.
        for (int[] m : new int[][]{{9, 40}, {61, 40}, {30, 9}, {30, 79}}) page.onMouseDown(0, 0, m[0], m[1], 0);
        assertEquals(0, example.skinVariant);
        assertTrue(sounds.isEmpty());

        page.onMouseDown(0, 0, 10, 10, 0);
        assertEquals(1, example.skinVariant);
        Object[] s = sounds.get(0);
        // The sound plays at the player's position at volume 0.25 with a pitch within 0.2 of 1.
        assertEquals(List.of("mob.guide", 3.0, 64.0, 5.0, 0.25f), List.of(s[1], s[3], s[4], s[5], s[6]));
        assertTrue(Math.abs((float) s[7] - 1f) < 0.2f);

        // With two variants the second click wraps back to 0.
        page.onMouseDown(0, 0, 60, 78, 0);
        assertEquals(0, example.skinVariant);
        // A single-variant click neither cycles nor plays; with a null living sound the click
        // still cycles but stays silent, so the count stays at two.
        example.variantCount = 1;
        page.onMouseDown(0, 0, 30, 40, 0);
        example.variantCount = 2;
        example.livingSound = null;
        page.onMouseDown(0, 0, 30, 40, 0);
        assertEquals(1, example.skinVariant);
        assertEquals(2, sounds.size());

        // Once the encounter is forgotten the page hides the mob and clicks do nothing.
        mc.statsCounter = new StatsCounter();
        render(page, 0, 0, 0, 0).onMouseDown(0, 0, 30, 40, 0);
        assertEquals(1, example.skinVariant);
    }

    @Test
    void mobThatCannotBeMadeLeavesPageWithoutPreviewOrClicks() {
        mc.thePlayer.gamemode = Gamemodes.CREATIVE;
        // Creative mode shows the page without an encounter; 4 half hearts give two containers and
        // two full hearts, 4 icons.
        GuidebookPageMob page = render(page(NoWorldMob.class, "d", 4, 0), 0, 0, 30, 40);
        page.onMouseDown(0, 0, 30, 40, 0);
        assertTrue(drew(page, "Pig", 66, 8) && page.icons.size() == 4);
        assertTrue(EntityRendererDispatcher.instance.previews.isEmpty() && sounds.isEmpty());
    }
}
