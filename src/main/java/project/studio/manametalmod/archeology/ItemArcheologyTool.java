/*
 * Archeology tools that share one item and differ by metadata 0 to 9. Each consecutive pair is one
 * tool kind, and the odd member has twice the uses of the even one, except metadata 2, which also
 * has 400. The tooltip and the durability bar both come from getToolDamage measured against
 * maxToolUse.
 */
package project.studio.manametalmod.archeology;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemArcheologyTool extends ItemBaseSub implements IArcheologyTool {
	public ItemArcheologyTool() {
		super(10, "ItemArcheologyTool");
		this.func_77637_a(ManaMetalMod.tab_Archeology);
		// Single-item stacks, so each tool's wear is tracked per stack.
		this.func_77625_d(1);
		this.func_77664_n();
		setNoRepair();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		list.add(MMM.getTranslateText("ItemArcheologyTool.lore"));
		int max = this.maxToolUse(item);
		// Remaining uses are the maximum less the recorded damage. A metadata 3 tool with 200
		// damage shows "600 / 800".
		int use = max - this.getToolDamage(item);
		list.add(MMM.getTranslateText("ItemArcheologyTool.maxuse") + use + " / " + max);
	}

	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	/**
	 * The bar shows the used fraction. 200 damage on an 800-use tool gives 0.25.
	 */
	public double getDurabilityForDisplay(ItemStack stack) {
		float damage = this.getToolDamage(stack);
		float max = this.maxToolUse(stack);
		return damage / max;
	}

	@Override
	public IArcheologyType getType(ItemStack item) {
		// Metadata values pair up by kind: 0-1 pickaxe, 2-3 hammer, 4-5 brush, 6-7 magnifier, 8-9
		// scissors. Anything else falls back to pickaxe.
		switch (item.func_77960_j()){ 
		case 0:
		case 1:
			return IArcheologyType.pickaxe;
		case 2:
		case 3:
			return IArcheologyType.hammer;
		case 4:
		case 5:
			return IArcheologyType.brush;
		case 6:
		case 7:
			return IArcheologyType.magnifier;
		case 8:
		case 9:
			return IArcheologyType.scissors;
		default:
			return IArcheologyType.pickaxe;
		} 
	}

	@Override
	public int maxToolUse(ItemStack item) {
		// Unknown metadata gets 200 uses, matching the metadata 0 pickaxe.
		switch (item.func_77960_j()){ 
		case 0:
			return 200;
		case 1:
			return 400;
		case 2:
			return 400;
		case 3:
			return 800;
		case 4:
			return 400;
		case 5:
			return 800;
		case 6:
			return 400;
		case 7:
			return 800;
		case 8:
			return 400;
		case 9:
			return 800;
		default:
			return 200;
		}  
	}
}
