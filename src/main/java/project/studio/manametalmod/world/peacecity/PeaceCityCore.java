package project.studio.manametalmod.world.peacecity;

/**
 * 和平城
 *
 */
public class PeaceCityCore {

}
