// Stand-in for the game's setting of when item tooltips show their description: always here.
package net.minecraft.client.option.enums;

public enum DescriptionPromptEnum {
    ALWAYS;

    public static boolean showDescription() {
        return true;
    }
}
