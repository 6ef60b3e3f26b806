/*
 * Container for the soul inherit screen. It first adds one SlotSoulInherit for each soul memory
 * the player has unlocked, backed by the NbtBaubles inventory at indices 47 upward, and then 27
 * main-inventory slots and 9 hotbar slots. Container slot numbers therefore begin with the soul
 * slots, and the player inventory starts at index soulMemories. Shift-clicking moves nothing
 * because func_82846_b always returns null.
 */
package project.studio.manametalmod.soulinherit;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.InventoryContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.entity.nbt.NbtBaubles;

@InventoryContainer
public class ContainerSoulInheritPower  extends Container {
	public NbtBaubles items;
	
	public ContainerSoulInheritPower(InventoryPlayer inventory,NbtBaubles items)
	{
		this.items=items;
        // Soul slots form one row at y 148, spaced 18 pixels apart, and each one receives the
        // owning player and their career level.
        for(int s=0;s<items.getObj().carrer.soulMemories;s++){
        	this.func_75146_a(new SlotSoulInherit(items, 47+s, 49+s*18, 148,inventory.field_70458_d,items.getObj().carrer.getLv()));
        }
		int i;
        for (i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(inventory, j + i * 9 + 9, 49 + j * 18, 178 + i * 18));
            }
        }
        for (i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(inventory, i, 49 + i * 18, 232));
        }
	}
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
	public ItemStack func_82846_b(EntityPlayer player,int slot) {
		return null;
	}
	public void func_75142_b()
    {
        super.func_75142_b();
    }
	public void func_75132_a(ICrafting ic) {
		super.func_75132_a(ic);
	}
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int a, int b)
	{}
}
