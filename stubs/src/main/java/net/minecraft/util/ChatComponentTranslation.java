// Stand-in for Minecraft 1.7.10 (not its code): a chat message given as a translation key and its arguments.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150260_c()
	{
		Object[] plain = new Object[this.args.length];
		for (int i = 0; i < plain.length; i++)
			plain[i] = this.args[i] instanceof IChatComponent ? ((IChatComponent) this.args[i]).func_150260_c() : this.args[i];
		return StatCollector.func_74837_a(this.key, plain);
	}

	private final ChatStyle style = new ChatStyle();

	@Override
	public ChatStyle func_150256_b()
	{
		return this.style;
	}

	@Override
	public String toString()
	{
		return this.func_150260_c();
	}
}
