// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings; Minecraft's are sound events.
     */
    public static final String NOTE_BLOCK_BASS = "block.note_block.bass";
    public static final String BREWING_STAND_BREW = "block.brewing_stand.brew";
}
