/*
 * Wraps a Wavefront OBJ mesh as a fashion weapon model. The constructor derives both the .obj path
 * and the matching .png texture path from one name under textures/fashion/weapon. The render
 * method binds that texture and draws the whole mesh inside a pushed GL matrix. Both offset hooks
 * are empty, so this class adds no extra transform for held rendering.
 */
package project.studio.manametalmod.fashion.weapon;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;

public class IOBJModelWeaponBase extends IModelWeaponBase
{
    public IModelCustom model;
    public ResourceLocation texture;

    public IOBJModelWeaponBase(String pathName)
    {
        // OBJ models can only be loaded on the client
        if (MMM.isCLIENT())
        {
            this.model = AdvancedModelLoader.loadModel(new ResourceLocation(
                    "manametalmod:textures/fashion/weapon/" + pathName + ".obj"));
        }

        // Built outside the client check, so the texture is set on both sides even when model
        // stays null.
        this.texture = new ResourceLocation("manametalmod:textures/fashion/weapon/" + pathName + ".png");
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2,
            float f3, float f4, float f5)
    {
        GL11.glPushMatrix();
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture);
        // model is null unless isCLIENT was true in the constructor, so this render must only run
        // on the client.
        model.renderAll();// 画模型
        GL11.glPopMatrix();
    }

    @Override
    public void offsetEQUIPPED(EntityPlayer player, ItemStack item, ItemRenderType type)
    {

    }

    @Override
    public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, ItemRenderType type)
    {

    }
}
