package project.studio.manametalmod.soulinherit;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/***
 * 记忆物品（武器、盔甲接口）
 *
 *	物品必须要继承ISoulRemember接口才可以使用该系统的能力
 *
 */
public interface ISoulRemember {

	/***
	 *
	 * 领悟“记忆”需要的灵魂等级
	 *
	 */
	public int getNeedLV(ItemStack item,EntityPlayer player);
	/***
	 *
	 * 获取物品附加在玩家身上的魔法效果
	 *
	 */
	public List<IMagicEffect> getItemEffect(ItemStack item);
	/***
	 *
	 * 装备的行为
	 *
	 */
	public void onEquipment(ItemStack item,EntityLivingBase entity);
	/***
	 *
	 * 脱装备
	 *
	 */
	public void onDisrobe(ItemStack item,EntityLivingBase entity);
	/***
	 *
	 * 物品鉴定码，用于识别物品是不是同一个物品，不可重复
	 *
	 */
	public long getCheckCode(ItemStack item);

	/***
	 *
	 * 物品觉醒等级
	 *
	 */
	public int getAwakeningLV(ItemStack item);

	/***
	 *
	 * 物品可以使用的总开关，true：可以使用    false：不可以使用
	 *
	 */
	public boolean canUse(ItemStack item);
}
