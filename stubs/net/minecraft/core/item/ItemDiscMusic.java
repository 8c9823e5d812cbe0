// Stand-in for the game's music disc item: the record it plays and its author.
package net.minecraft.core.item;

public class ItemDiscMusic extends Item {
    public final String recordName;
    public final String recordAuthor;

    public ItemDiscMusic(String translationKey, String textureId, int id, String recordName, String recordAuthor) {
        super(translationKey, textureId, id);
        this.recordName = recordName;
        this.recordAuthor = recordAuthor;
        this.setMaxStackSize(1);
    }
}
