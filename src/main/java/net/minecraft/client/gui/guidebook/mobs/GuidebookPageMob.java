/*
 * Draws a guidebook page for one mob type: the page background, the mob's name, its health as
 * hearts, its score, a word-wrapped description, a grid of drop slots with amounts, and a live
 * model that turns toward the mouse. The constructor makes one example mob in an empty world and
 * one slot per drop, and reads the player's encounter stat to set the discovered flag.
 * renderForeground recomputes that flag every frame, lays out the drop slots, and then calls
 * renderMob. renderOverlay tests the mouse against slot positions, which are assigned only in
 * renderForeground. Clicking the model cycles the example's variant.
 */
package net.minecraft.client.gui.guidebook.mobs;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ItemElement;
import net.minecraft.client.gui.TooltipElement;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.SlotGuidebook;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.DescriptionPromptEnum;
import net.minecraft.client.render.EntityRendererDispatcher;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.Scissor;
import net.minecraft.client.render.TextureManager;
import net.minecraft.client.render.font.FontRenderer;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.client.render.renderer.Shaders;
import net.minecraft.client.render.renderer.State;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.world.WorldEmpty;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemodes;
import net.minecraft.core.player.inventory.slot.Slot;
import net.minecraft.core.util.helper.MathHelper;

import org.slf4j.Logger;

public class GuidebookPageMob extends GuidebookPage {

	private static final Logger LOGGER = LogUtils.getLogger();


	/** The class of the mob shown on this page. */
	private final Class<? extends Entity> mobClass;

	/** The information for the mob */
	private final MobInfoRegistry.MobInfo mobInfo;

	/**
	 * Instance drawn by renderMob and changed by onMouseDown; it stays null if creation threw, and
	 * both methods then return early.
	 */
	private final Mob example;

	/** The slots showing the mob's drops */
	private List<SlotGuidebook> slots;
	/**
	 * Built with slots in the constructor, with one entry per drop; it is null when the mob has no
	 * drops.
	 */
	private Map<MobInfoRegistry.MobDrop, SlotGuidebook> dropSlotMap;

	private static final Minecraft mc = Minecraft.getMinecraft();

	private static final ItemElement itemElement = new ItemElement(mc);
    private static final TooltipElement tooltipElement = new TooltipElement(mc);


	/**
	 * True when the player's encounter stat for this mob is above zero; renderForeground also
	 * forces it true, and it then decides whether the name, stats, drops and model are shown and
	 * whether clicks reach the model.
	 */
	private boolean discovered;

	public GuidebookPageMob(GuidebookSection parent, Class<? extends Mob> cls, MobInfoRegistry.MobInfo mobInfo) {
		super(parent);
		this.mobClass = cls;
		this.mobInfo = mobInfo;

		Mob example = null;
		try {
			// Any exception here is logged, and example stays null instead of failing page
			// construction.
			example = EntityDispatcher.getInstance().createEntityInWorld(cls, WorldEmpty.INSTANCE);
		} catch (Exception e) {
			LOGGER.error("Failed to create example instance of mob '{}'!", cls.getSimpleName(), e);
		}

		this.example = example;
		if (example != null) {
			// Variant 0 is set so every page opens on the same skin before any clicks.
			example.setSkinVariant(0);
		}

		// With no drops, slots and dropSlotMap stay null, which renderOverlay checks for.
		if (mobInfo.getDrops() != null && mobInfo.getDrops().length > 0) {
			slots = new ArrayList<>();
			dropSlotMap = new HashMap<>();
			for (int i = 0; i < mobInfo.getDrops().length; i++) {
				MobInfoRegistry.MobDrop drop = mobInfo.getDrops()[i];
				// Slot i uses position 0,0 until renderForeground places it in the grid.
				SlotGuidebook slot = new SlotGuidebook(i, 0, 0, new RecipeSymbol(drop.getStack()), false, null);
				slots.add(slot);
				dropSlotMap.put(drop, slot);
			}
		}

		// A class with no dispatcher entry looks up the encounter stat with a null key.
		EntityDispatcher.EntityDispatcherEntry<?> entry = EntityDispatcher.getInstance().entryForClass(cls);
		discovered =
			mc.statsCounter.readStat(
				StatList.mobEncounterStats.get(entry != null ? entry.namespaceID : null)
			) > 0;
	}

	/**
	 * Wraps translated text to 142 pixels by splitting on spaces and adding words to the current
	 * line, each followed by a space. A word that would push the line past the limit first ends
	 * that line. A word holding a newline ends the line at each break.
	 */
	private static String[] createDescLines(FontRenderer font, String description) {
		String[] words = I18n.getInstance().translateKey(description).split(" ");

		List<String> text = new ArrayList<>();
		StringBuilder currentLine = new StringBuilder();

		for(String word : words) {
			// currentLine already ends with a space, so the measured string counts one extra space
			// before the word.
			if (font.stringWidthDouble(currentLine + " " + word) > 142.0) {
				text.add(currentLine.toString());
				currentLine = new StringBuilder();
			}

			// For example, the word "end.\nNext" adds "end. " to the current line, ends it, and
			// starts the next line with "Next ".
			if (word.contains("\n")) {
				String safeWord = word.replace("\r", "");
				String[] wordParts = safeWord.split("\n");

				for(int i = 0; i < wordParts.length; ++i) {
					if(i > 0) {
						text.add(currentLine.toString());
						currentLine = new StringBuilder();
					}

					currentLine.append(wordParts[i]).append(" ");
				}
			} else {
				currentLine.append(word).append(" ");
			}
		}

		// The last partial line is always added, so the array is never empty and each line keeps
		// its trailing space.
		text.add(currentLine.toString());
		return text.toArray(new String[0]);
	}

	/**
	 * Render the background of the page.
	 */
	@Override
	protected void renderBackground(TextureManager renderEngine, int width, int height) {
		GLRenderer.setColor4f(1f, 1f, 1f, 1f);
		renderEngine.bindTexture(renderEngine.loadTexture("/assets/minecraft/textures/gui/container/guidebook/mob.png"));
		// Copies the 158 by 220 page region of the texture to the page origin.
		drawTexturedModalRect(width, height, 0, 0, 158, 220);
	}

	/**
	 * Render the foreground of the page.
	 */
	@Override
	protected void renderForeground(TextureManager renderEngine, FontRenderer font, int width, int height, int mouseX, int mouseY, float renderPartialTicks) {
		// Recomputed each frame so a mob met while the book is open appears without rebuilding the
		// page.
		EntityDispatcher.EntityDispatcherEntry<?> entry = EntityDispatcher.getInstance().entryForClass(this.mobClass);
		this.discovered =
			mc.statsCounter.readStat(
				StatList.mobEncounterStats.get(entry != null ? entry.namespaceID : null)
			) > 0;

		// In creative mode, or when hiding undiscovered items is turned off, every mob counts as
		// discovered.
		if (mc.thePlayer.getGamemode() ==  Gamemodes.CREATIVE || !GameSettings.HIDE_UNDISCOVERED_ITEMS.value ) {
			this.discovered = true;
		}

		Lighting.disable();
		if (this.mobInfo != null) {
			I18n i18n = I18n.getInstance();

			String[] drawTextDesc;
			if (!this.discovered) {
				drawTextDesc = createDescLines(font, "guidebook.section.mob.undiscovered");
			} else {
				drawTextDesc = createDescLines(font, this.mobInfo.getDescriptionTranslationKey());
			}

			// Name and stats use the column at x+66, to the right of the model box.
			int currentHeight = height + 8;

			String mobName = i18n.translateKey(this.mobInfo.getNameTranslationKey());

			if (!discovered) {
				// Masks the name with one '?' per character, so "Zombie" becomes "??????".
				mobName = new String(new char[mobName.length()]).replace("\0", "?");
			}

			drawStringNoShadow(font, mobName, width + 66, height + 8, 0);
			if (discovered) {

				if (this.mobInfo.getHealth() > 0) {
					// Above 40 health a single heart with a count is drawn. The count is integer
					// health/2, so 60 gives "x 30" and 41 gives "x 20".
					if (this.mobInfo.getHealth() > 40) {
						currentHeight += 12;
						drawStringNoShadow(font, i18n.translateKey("guidebook.section.mob.health"), width + 66, currentHeight, 5263440);
						currentHeight += 6;

						GLRenderer.setColor4f(1f, 1f, 1f, 1f);

						currentHeight += 4;

						drawGuiIcon(width + 66, currentHeight, 9, 9, TextureRegistry.getTexture("minecraft:gui/hud/heart/container"));
						drawGuiIcon(width + 66, currentHeight, 9, 9, TextureRegistry.getTexture("minecraft:gui/hud/heart/survival/full"));

						drawStringNoShadow(font, "x " + this.mobInfo.getHealth() / 2, width + 66 + 12, currentHeight, 5263440);
					} else {
						currentHeight += 12;
						drawStringNoShadow(font, i18n.translateKey("guidebook.section.mob.health"), width + 66, currentHeight, 5263440);
						currentHeight += 6;

						GLRenderer.setColor4f(1f, 1f, 1f, 1f);

						// Hearts sit 8 pixels apart in rows of 10, and each row starts 4 pixels
						// lower. Health 30 gives 15 hearts: 10 in the first row and 5 in the
						// second.
						for (int health = 0; health < this.mobInfo.getHealth() / 2; ++health) {
							if (health % 10 == 0) {
								currentHeight += 4;
							}
							drawGuiIcon(width + 66 + (health % 10) * 8, currentHeight, 9, 9, TextureRegistry.getTexture("minecraft:gui/hud/heart/container"));
							drawGuiIcon(width + 66 + (health % 10) * 8, currentHeight, 9, 9, TextureRegistry.getTexture("minecraft:gui/hud/heart/survival/full"));
						}

						// Odd health adds a half heart after the full ones: health 25 gives 12
						// full hearts and a half heart at index 12, column 2, 16 pixels in; at
						// column 0 it starts a new row.
						if (this.mobInfo.getHealth() % 2 == 1) {
							if ((this.mobInfo.getHealth() / 2) % 10 == 0) {
								currentHeight += 4;
							}
							drawGuiIcon(width + 66 + ((this.mobInfo.getHealth() / 2) % 10) * 8, currentHeight, 9, 9, TextureRegistry.getTexture("minecraft:gui/hud/heart/container"));
							drawGuiIcon(width + 66 + ((this.mobInfo.getHealth() / 2) % 10) * 8, currentHeight, 9, 9, TextureRegistry.getTexture("minecraft:gui/hud/heart/survival/half"));
						}
					}
				}

				if (this.mobInfo.getScore() > 0) {
					currentHeight += 11;
					drawStringNoShadow(font, i18n.translateKeyAndFormat("guidebook.section.mob.score", this.mobInfo.getScore()), width + 66, currentHeight, 5263440);
				}
			}

			// The description always starts at y+84 with 10 pixels per line, however many stat
			// lines were drawn above it.
			currentHeight = height + 84;
			for (String line : drawTextDesc) {
				drawStringNoShadow(font, line, width + 8, currentHeight, 5263440);
				currentHeight += 10;
			}

			if (discovered && this.mobInfo.getDrops() != null && this.mobInfo.getDrops().length > 0) {
				currentHeight += 4;
				drawStringNoShadow(font, i18n.translateKey("guidebook.section.mob.drops"), width + 8, currentHeight, 0);
				currentHeight += 12;

				for (int drop = 0; drop < this.mobInfo.getDrops().length; drop++) {
					SlotGuidebook slot = slots.get(drop);
					// Seven slots per row, 21 pixels across and 20 down. x and y are relative to
					// the page, and getIsMouseOverSlot adds the page offset. Drop 8 is in column 1
					// of row 1, so x = 28 and it sits 20 pixels below the first row.
					slot.x = 7 + drop % 7 * 21;
					slot.y = currentHeight - height + drop / 7 * 20;
					final MobInfoRegistry.MobDrop mobDrop = this.mobInfo.getDrops()[drop];

					final boolean mouseOver = getIsMouseOverSlot(
						slot,
						width,
						height,
						mouseX,
						mouseY
					);

					drawSlot(width + 7 + drop % 7 * 21, currentHeight + drop / 7 * 20, -1);
					GLRenderer.pushFrame();
					{
						// Moving 50 toward the viewer draws the item over the slot background
						// drawn just before.
						GLRenderer.modelM4f().translate(0.f, 0.f, 50.f);
						itemElement.render(slot.getItemStack(), width + 8 + drop % 7 * 21, currentHeight + 1 + drop / 7 * 20, mouseOver, slot);

					}

					GLRenderer.popFrame();
					// Amounts are shown only for drops the slot reports as discovered for the
					// player.
					if (slot.getIsDiscovered(mc.thePlayer)) {
						// Equal bounds give a single number such as "2"; otherwise a range such as
						// "1-3".
						String quantity = mobDrop.getMinAmount() == mobDrop.getMaxAmount()
							? String.valueOf(mobDrop.getMinAmount())
							: mobDrop.getMinAmount() + "-" + mobDrop.getMaxAmount();

						int quantityWidth = MathHelper.ceil(font.stringWidthDouble(quantity));

						// Right-aligns the amount so its text ends 17 pixels past the item's left
						// edge.
						drawStringShadow(font,
							quantity,
							width + 8 + drop % 7 * 21 + 16 - quantityWidth + 1,
							currentHeight + 10 + drop / 7 * 20,
							-1
						);
					}
				}
			}
		} else {
			// Fallback text for a page whose mobInfo is null.
			drawStringCenteredNoShadow(font, "No results :(", width + 158 / 2, height + 220 / 2, -8355712);
		}

		// Runs after the text; renderMob draws nothing for an undiscovered mob or a missing
		// example.
		this.renderMob(width, height, mouseX, mouseY, renderPartialTicks);//Render the mob model on the notebook
	}

	/**
	 * Called when a mouse button is pressed on the page; clicking the mob preview cycles its variant.
	 */
	@Override
    public void onMouseDown(int width, int height, int mouseX, int mouseY, int mouseButton) {
		super.onMouseDown(width, height, mouseX, mouseY, mouseButton);
		if(example == null) return;
		// The click area is the same 52 by 70 box that renderMob clips the model to, with
		// exclusive edges.
		if (this.discovered && mouseX > width + 9 && mouseX < width + 9 + 52 && mouseY > height + 9 && mouseY < height + 9 + 70) {
			String livingSound = this.example.getLivingSound();
			// The sound is read before cycling, and it plays only when cycleVariant returns true.
			// The pitch is 1 plus 0.2 times the difference of two random floats, so it stays
			// between 0.8 and 1.2.
			if(this.example.cycleVariant() && livingSound != null) {
				Random random = new Random();
				mc.currentWorld.playSoundAtEntity(null, mc.thePlayer, livingSound, 0.25f, (random.nextFloat() - random.nextFloat()) * 0.2f + 1.0f);
			}
		}
	}
	
	private void renderMob(int width, int height, int mouseX, int mouseY, float renderPartialTicks) {

		if(example == null) return;

		if (!discovered) {
			return;
		}

		// The model is anchored at x+34, y+76 inside the box and scaled 30 times. The negative x
		// scale and the 180-degree z turn set its orientation on screen.
		float scale = 30.0f;
		float offsetX = width + 34;
		float offsetY = height + 44 + 32;
		float offsetZ = 50.0f;

		GLRenderer.setColor4f(1f, 1f, 1f, 1f);
		// Clips drawing to the model box so large mobs don't cover the text.
		Scissor.enable(width + 9, height + 9, 52, 70);
		GLRenderer.enableState(State.DEPTH_TEST);

		GLRenderer.pushFrame();
		GLRenderer.setShader(Shaders.WORLD);
		GLRenderer.modelM4f()
			.translate(offsetX, offsetY, offsetZ)
			.scale(-scale, scale, scale)
			.rotateZ(org.joml.Math.toRadians(180f));

		// Mouse offsets from the anchor; viewY is measured from about 27.78 pixels per unit of mob
		// height above the anchor, so a mob 1.8 tall uses a point 50 pixels higher.
		float viewX = offsetX - mouseX;
		float viewY = offsetY - 0.27777778f * 100f * example.bbHeight - mouseY;
		// The 135-degree turn is undone straight after Lighting.enableLight, so only that call
		// sees it.
		GLRenderer.modelM4f()
			.rotateY(org.joml.Math.toRadians(135.0F));
		Lighting.enableLight();
		GLRenderer.modelM4f()
			.rotateY(org.joml.Math.toRadians(-135.0F))
			.rotateX(org.joml.Math.toRadians(-((float) Math.atan((viewY) / 40.0F) * 20.0F)));

		// atan keeps the angles bounded: body yaw within about ±31.4, head yaw ±62.8, pitch ±31.4.
		// At viewX = 40, atan(1) is about 0.785, giving a body yaw of 15.7 and a head yaw of 31.4.
		example.yBodyRot = (float) Math.atan(viewX / 40.0F) * 20.0F;
		example.yRot = (float) Math.atan(viewX / 40.0F) * 40.0F;
		example.xRot = -((float) Math.atan(viewY / 40.0F) * 20.0F);
		example.entityBrightness = 1.0f;
		GLRenderer.modelM4f()
			.translate(0.0F, (float) example.heightOffset, 0.0F);

		EntityRendererDispatcher.instance.viewLerpYaw = 180.0f;
		GLRenderer.globalGetNormalTransformMatrix()
			.scale(1f, -1f, 1f);
		EntityRendererDispatcher.instance.renderEntityPreviewWithPosYaw(
			GLRenderer.getTessellator(), example, 0.0, 0.0D, 0.0D, 0.0F, 1.0f
		);
		GLRenderer.popFrame();

		// Resets lighting, depth testing and clipping so the overlay that follows draws without
		// them.
		Lighting.disable();
		GLRenderer.disableState(State.DEPTH_TEST);
		Scissor.disable();
	}

	@Override
	protected void renderOverlay(
		final TextureManager renderEngine,
		final FontRenderer font,
		final int width,
		final int height,
		final int mouseX,
		final int mouseY,
		final float renderPartialTicks
	) {
		super.renderOverlay(renderEngine, font, width, height, mouseX, mouseY, renderPartialTicks);

		// slots is null when the mob has no drops; an undiscovered mob's drops stay hidden.
		if (slots == null || !discovered) return;

		SlotGuidebook mouseOverSlot = null;

		// The hovered slot found so far is kept, and later iterations can replace it.
		for (SlotGuidebook s : slots) {
			if (getIsMouseOverSlot(s, width, height, mouseX, mouseY)) {
				mouseOverSlot = s;
			}

			GLRenderer.setColor4f(1, 1, 1, 1);
			if (mouseOverSlot != null && mouseOverSlot.hasItem()) {
				final boolean showDescription = DescriptionPromptEnum.showDescription();

				final String t = tooltipElement.getTooltipText(mouseOverSlot.getItemStack(), showDescription, mouseOverSlot);

				// Items without tooltip text show nothing; otherwise the tooltip is drawn 8 pixels
				// right of and 8 above the mouse.
				if (!t.isEmpty())
					tooltipElement.render(
						t,
						mouseX, mouseY,
						8, -8
					);
			}
		}
	}

	/**
	 * Hit box of 18 by 18 pixels: the 16-pixel item plus one pixel on each side. With slot.x 7 and
	 * xOffset 100, mouseX 106 through 123 counts as over the slot.
	 */
	public boolean getIsMouseOverSlot(Slot slot, int xOffset, int yOffset,
										int mouseX, int mouseY) {
		return mouseX >= xOffset + slot.x - 1 && mouseX < xOffset + slot.x + 16 + 1 && mouseY >= yOffset + slot.y - 1 && mouseY < yOffset + slot.y + 16 + 1;
	}
}
