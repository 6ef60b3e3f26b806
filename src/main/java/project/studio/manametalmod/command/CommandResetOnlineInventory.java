/*
 * Operator command m3resetonlineinventorytable that ignores its arguments and runs
 * WitheGoldList.parsingOnlineStoreTable() each time it is executed.
 */
package project.studio.manametalmod.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

import project.studio.manametalmod.WitheGoldList;

public class CommandResetOnlineInventory extends CommandBase {

	@Override
	public String func_71517_b() {
		return "m3resetonlineinventorytable";
	}
	
	@Override
	public int func_82362_a()
    {
        return 2;
    }

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.m3resetonlineinventorytable.usage";
	}

	@Override
	public void func_71515_b(ICommandSender send, String[] command) {
		
		WitheGoldList.parsingOnlineStoreTable();
		

	}
	 
}
