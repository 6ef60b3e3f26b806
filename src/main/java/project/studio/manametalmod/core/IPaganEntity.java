/*
 * Lets an entity call in nearby allies: attackPagan takes the source entity from the damage
 * source's func_76346_g and, if it is an EntityLivingBase, scans the entities func_72839_b returns
 * for entity's field_70121_D grown by 32 on each axis.
 */
package project.studio.manametalmod.core;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;

public interface IPaganEntity {
	EntityLivingBase getEntity();
	
	 
     default void attackPagan(EntityLivingBase entity, DamageSource sorue, float rage) {
        Entity sorueentity = sorue.func_76346_g();
        if (sorueentity instanceof EntityLivingBase) {
            List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(32.0D, 32.0D, 32.0D));
            for (int s = 0; s < list.size(); s++) {
                Entity target = (Entity)list.get(s);
                // Only a mob that is both IPaganEntity and EntityMob, whose func_70638_az is null
                // and whose func_70685_l accepts the source, has the source passed to
                // func_70624_b.
                if ((target instanceof IPaganEntity) && ((target instanceof net.minecraft.entity.monster.EntityMob))) {
                    EntityMob friend = (EntityMob)target;
                    if ((friend.func_70638_az() == null) && (friend.func_70685_l(sorueentity))) {
                        friend.func_70624_b((EntityLivingBase)sorueentity);
                    }
               }
            }
       }
     }
}
