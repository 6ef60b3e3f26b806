package project.studio.manametalmod.produce.cuisine;

/**酒窖各类方块的接口
 * 
 */
public interface IWineCellarBlock
{

}
