/*
 * Declares two static hooks, init and analyze, both with empty bodies.
 */
package project.studio.manametalmod.componentspack;

public class ComponentsPackCore {
	
	/**初始化阶段*/
	public static final void init() {
		
	}
	
	public static final void analyze() {
	}

}
