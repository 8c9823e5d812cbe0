/*
 * Holds the fixed facts a guidebook mob page draws. MobInfo pairs name and description translation
 * keys with health, score and a drop list. Each MobDrop gives one item stack with a minimum and
 * maximum amount. getDrops hands back the array given to the constructor, not a copy.
 */
package net.minecraft.client.gui.guidebook.mobs;

import net.minecraft.core.item.ItemStack;

/**
 * What the guidebook tells about a mob: its name and description, health, score and drops.
 */
public class MobInfoRegistry {

	public static class MobInfo {
		private final String nameTranslationKey;
		private final String descriptionTranslationKey;
		/** In half hearts. */
		private final int health;
		/**
		 * The page draws a score line only when this is not zero.
		 */
		private final int score;
		private final MobDrop[] drops;

		public MobInfo(String nameTranslationKey, String descriptionTranslationKey, int health, int score, MobDrop[] drops) {
			this.nameTranslationKey = nameTranslationKey;
			this.descriptionTranslationKey = descriptionTranslationKey;
			this.health = health;
			this.score = score;
			this.drops = drops;
		}

		public String getNameTranslationKey() {
			return this.nameTranslationKey;
		}

		public String getDescriptionTranslationKey() {
			return this.descriptionTranslationKey;
		}

		public int getHealth() {
			return this.health;
		}

		public int getScore() {
			return this.score;
		}

		public MobDrop[] getDrops() {
			return this.drops;
		}
	}

	/**
	 * When minAmount equals maxAmount the page shows a single number, such as "2", otherwise a
	 * range such as "1-3".
	 */
	public static class MobDrop {
		private final ItemStack stack;
		private final int minAmount;
		private final int maxAmount;

		public MobDrop(ItemStack stack, int minAmount, int maxAmount) {
			this.stack = stack;
			this.minAmount = minAmount;
			this.maxAmount = maxAmount;
		}

		public ItemStack getStack() {
			return this.stack;
		}

		public int getMinAmount() {
			return this.minAmount;
		}

		public int getMaxAmount() {
			return this.maxAmount;
		}
	}
}
