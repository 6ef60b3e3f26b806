/*
 * Defines an unbreakable block that, when a player right-clicks it on the server, recomputes how
 * many attribute and spell points their level should grant and refunds any shortfall. Players at
 * level 1 or below, or without a career, get nothing.
 */
package project.studio.manametalmod.optool;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class BlockPointCorrect extends BlockBase{
    public BlockPointCorrect(){
        super("BlockPointCorrect");
        func_149647_a(ManaMetalMod.tab_create);
        // Hardness -1 makes it unbreakable; the huge resistance makes explosions useless too.
        func_149711_c(-1.0F);
        func_149752_b(100000000);
    }
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ){
        if(!world.field_72995_K){
              ManaMetalModRoot root= MMM.getEntityNBT(entityPlayer);
              if(root.carrer.getLv()<=1)return true;
              if(CareerCore.getPlayerCarrer(root)==CareerCore.Unknown)return true;
              int point_use=5,spellPoint=0;
              int LV=root.carrer.getLv();
              // Expected attribute points are 5 plus 2 per level above 1, so level 4 expects 11.
              point_use=point_use+(2*(LV-1));
              // Expected spell points start at one per level above 1, plus 3 added further down.
              spellPoint=spellPoint+(LV-1);
              // Unspent points and every stat already spent are subtracted; what remains is the
              // shortfall, for example 11 - 2 - 6 = 3.
              point_use=point_use-root.carrer.getPoints();
              point_use=point_use-root.carrer.getPowerPoint();
              point_use=point_use-root.carrer.getAgilePoint();
              point_use=point_use-root.carrer.getIntelligencePoint();
              point_use=point_use-root.carrer.getWisPoint();
              point_use=point_use-root.carrer.getConPoint();
              spellPoint=spellPoint-root.carrer.getSpellPoint();
              // Points already in either spell level table count as spent.
              for(int s=0;s<root.carrer.getSpellLV_1().length;s++){
                  spellPoint=spellPoint-root.carrer.getSpellLV_1()[s];
              }
              for(int s=0;s<root.carrer.getSpellLV_2().length;s++){
                  spellPoint=spellPoint-root.carrer.getSpellLV_2()[s];
              }
              spellPoint=spellPoint+3;
              // Only a shortfall is granted; a surplus is left untouched.
              if(point_use>0){
                  root.carrer.addPoints(Math.abs(point_use));
                  MMM.addMessage(entityPlayer, "MMM.info.BlockPointCorrect.point_use",Math.abs(point_use));
              }
              if(spellPoint>0){
                  root.carrer.addSpellPoint(Math.abs(spellPoint));
                  MMM.addMessage(entityPlayer, "MMM.info.BlockPointCorrect.spellPoint",Math.abs(spellPoint));
              }
              // Confirms to the player when neither total was short.
              if(point_use<=0&&spellPoint<=0)MMM.addMessage(entityPlayer, "MMM.info.BlockPointCorrect.ok");
        }
        // Reports the click handled on both sides, so nothing else happens on right-click.
        return true;
    }
}
