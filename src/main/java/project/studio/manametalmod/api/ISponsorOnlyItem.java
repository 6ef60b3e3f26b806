/*
 * Marker interface with no methods for items to implement.
 */
package project.studio.manametalmod.api;

public interface ISponsorOnlyItem
{
	// 捐赠玩家才能用
}
