/*
 * Turns a right-click on the server into a teleport of up to 38 blocks along the player's line of
 * sight, paid with 300 mana. The right-click handler first refuses in the dungeon dimension, when
 * the config switch is off, or while potionBadSword is active. It then calls onTeleport, which
 * ray-traces through getBlockMovingObjectPositionFromPlayerWithSideOffset; that method wraps the
 * static getBlockMovingObjectPositionFromPlayer and shifts any hit outward from the struck face.
 * On a hit the player lands at the shifted point, and on a miss the player moves the full 38
 * blocks along the look vector. Each teleport plays sounds, sends particle packets to players
 * within 32 blocks and applies potionBadSword, which blocks the next use while it lasts.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemToolWandTeleport extends ItemToolWandBase
{

	public ItemToolWandTeleport()
	{
		this.func_77637_a(ManaMetalMod.tab_Magic);
		this.func_77655_b("ItemToolWandTeleport");
		this.func_111206_d("manametalmod:ItemToolWandTeleport");
		this.func_77625_d(1);
		this.func_77656_e(100);
	}

	@Override
    public ItemStack func_77659_a(ItemStack stack, World world,
            EntityPlayer player) {

	// All logic runs only on the server side; on the client the stack is returned untouched.
	if(!world.field_72995_K){
		  if (MMM.getDimensionID(world)==M3Config.WorldInstanceDungeonID){
		  return stack;
		  
	  }
		  if(!M3Config.UseItemWandTeleport){
				MMM.addMessage(player, "MMM.info.server.cantuseitem", stack.func_82833_r());
				return stack;
			}
	  // onTeleport applies potionBadSword, so this check is what stops teleports being chained
	  // back to back.
	  if(PotionEffectM3.isPotion(player, PotionM3.potionBadSword)){
		  return stack;
	  }
	   // Mana is spent, and the teleport done, only when removePlayerMana reports success; the
	   // refusals above cost nothing.
	   if (MMM.removePlayerMana(player, getManaUse())) {
		onTeleport(player);
	   	   
	   }
     
   }
  
        return stack;
    }
   
	@Override
	public int getManaUse()
	{
		return 300;
	}
	
    public void onTeleport(EntityPlayer player){
		// Ray length in blocks, also used by the miss fallback so both cases reach the same
		// distance.
		int dist=38;
    	MovingObjectPosition mop = getBlockMovingObjectPositionFromPlayerWithSideOffset(player.field_70170_p, player, dist, true);
    		
    	// Played before the move, so this sound comes from the departure point.
    	MMM.playSoundFromServer(player.field_70170_p,"mob.endermen.portal", player.field_70165_t,player.field_70163_u,player.field_70161_v, 1.0D, 1.0D, 10.0D);  
    	
    	// The hit point has already been pushed off the struck face by the side-offset helper, so
    	// the player is placed beside the block rather than inside it.
    	if(mop!=null){
          player.func_70634_a(mop.field_72307_f.field_72450_a,mop.field_72307_f.field_72448_b,mop.field_72307_f.field_72449_c);
          MMM.playSoundFromServer(player.field_70170_p,"mob.endermen.portal", mop.field_72307_f.field_72450_a,mop.field_72307_f.field_72448_b,mop.field_72307_f.field_72449_c, 1.0D, 1.0D, 10.0D);
         
          PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(60,mop.field_72307_f.field_72450_a,mop.field_72307_f.field_72448_b,mop.field_72307_f.field_72449_c,0,0,0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(player.field_70170_p), mop.field_72307_f.field_72450_a,mop.field_72307_f.field_72448_b,mop.field_72307_f.field_72449_c, 32));
	
    	}else{
    		// On a miss the unit look vector is scaled by dist from the feet position: a player at
    		// z=10 looking along +z lands at z=48.
    		Vec3 look = player.func_70040_Z();
    		player.func_70634_a(player.field_70165_t+look.field_72450_a*dist, player.field_70163_u+look.field_72448_b*dist, player.field_70161_v+look.field_72449_c*dist);
    		 MMM.playSoundFromServer(player.field_70170_p,"mob.endermen.portal", player.field_70165_t+look.field_72450_a*dist,player.field_70163_u+look.field_72448_b*dist,player.field_70161_v+look.field_72449_c*dist, 1.0D, 1.0D, 10.0D);
    		 
                PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(60,player.field_70165_t+look.field_72450_a*dist,player.field_70163_u+look.field_72448_b*dist,player.field_70161_v+look.field_72449_c*dist,0,0,0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(player.field_70170_p), player.field_70165_t+look.field_72450_a*dist,player.field_70163_u+look.field_72448_b*dist,player.field_70161_v+look.field_72449_c*dist, 32));

    	}
    	 // These run after the move, so this sound and the FX packet are at the arrival point.
    	 player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
          PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 1, 0);
    	 PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(60,player.field_70165_t,player.field_70163_u,player.field_70161_v,0,0,0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(player.field_70170_p), player.field_70165_t,player.field_70163_u,player.field_70161_v, 32));
     	 
		
	} 
	
    /**
     * Ray-traces blocks from the entity's eye along its facing for reachDistance blocks and
     * returns the world's first hit, or null when nothing is hit. With partialTicks fixed at 1 the
     * interpolation collapses to the current rotation and position, and the eye sits 1.62 above
     * the position less the y offset.
     */
    public static MovingObjectPosition getBlockMovingObjectPositionFromPlayer(World world, EntityLivingBase player, double reachDistance, boolean stopOnLiquid)
    {
        float partialTicks = 1.0F;
        float rotPitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float rotYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        double posX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
        double posY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + 1.62D - player.field_70129_M;
        double posZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;

        Vec3 entityPos = Vec3.func_72443_a(posX, posY, posZ);

        // Builds the unit look vector from yaw and pitch: at yaw 0 and pitch 0, xDesp=sin(-π)≈0,
        // zDesp=cos(-π)=-1 and yScale=-1, giving (0,0,1) along +z; at pitch 90 lookY=-1 and
        // yScale=0, pointing straight down.
        float zDesp = MathHelper.func_76134_b(-rotYaw * 0.017453292F - (float)Math.PI);
        float xDesp = MathHelper.func_76126_a(-rotYaw * 0.017453292F - (float)Math.PI);
        float yScale = -MathHelper.func_76134_b(-rotPitch * 0.017453292F);
        float lookY = MathHelper.func_76126_a(-rotPitch * 0.017453292F);
        float lookX = xDesp * yScale;
        float lookZ = zDesp * yScale;

        Vec3 look = entityPos.func_72441_c((double)lookX * reachDistance, (double)lookY * reachDistance, (double)lookZ * reachDistance);

        return world.func_72901_a(entityPos, look, stopOnLiquid);
    }
    
    /**
     * Calls the static trace and edits that same result in place according to the face hit, so the
     * caller receives the adjusted object; a null miss passes straight through.
     */
    public MovingObjectPosition getBlockMovingObjectPositionFromPlayerWithSideOffset(World world, EntityLivingBase player, double reachDistance, boolean stopOnLiquid)
    {
        MovingObjectPosition mop = getBlockMovingObjectPositionFromPlayer(world, player, reachDistance, stopOnLiquid);
        if (mop == null)
        {
            return null;
        }

        // Sides 0 to 5 are bottom, top, -z, +z, -x and +x; on the four walls the hit point moves
        // half a block away from the face, so a hit at z=10.0 on side 2 becomes z=9.5.
        switch (mop.field_72310_e)
            {
            case 0:
            	mop.field_72312_c--;
            	// On the bottom face the landing point drops by the player's height so the player's
            	// body fits below the block.
            	mop.field_72307_f.field_72448_b-=player.field_70131_O;
            break;
            case 1:
            	// On the top face only the block y changes, because the hit point already lies on
            	// the surface the player can stand on.
            	mop.field_72312_c++;
            break;
            case 2:
            	mop.field_72309_d--;
            	mop.field_72307_f.field_72449_c-=1D/2D;
            break;
            case 3:
            	mop.field_72309_d+=1.5D;
            	mop.field_72307_f.field_72449_c+=1D/2D;
            break;
            case 4:
            	mop.field_72311_b+=-0.5D;
            	mop.field_72307_f.field_72450_a-=1D/2D;
            break;
            case 5:
            	mop.field_72311_b+=1.5D;
            	mop.field_72307_f.field_72450_a+=1D/2D;
            break;
            default:
            break;
        }

        return mop;
    }
}
