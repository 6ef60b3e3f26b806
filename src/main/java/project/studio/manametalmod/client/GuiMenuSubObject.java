/*
 * Holds one sub-menu entry: its openUI action ID, a name, and icon texture coordinates.
 */
package project.studio.manametalmod.client;

class GuiMenuSubObject
{
	public int ID;
	public String name;
	public int U;
	public int V;
	public GuiMenuSubObject(int id,String name,int u,int v)
	{
		this.ID=id;
		this.name=name;
		this.U=u;
		this.V=v;
	}
}
