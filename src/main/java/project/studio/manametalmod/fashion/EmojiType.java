package project.studio.manametalmod.fashion;

/**
 * The emoji sets of the chat screen: base is shown to everyone, the others come from the emoji
 * fashion items. Each set's picker texture is textures/gui/emoji/NAME.png.
 */
public enum EmojiType
{
	/**
	 * The names form the texture paths and item icons, so renaming one moves its files.
	 */
	base, cat, RLuo;
}
