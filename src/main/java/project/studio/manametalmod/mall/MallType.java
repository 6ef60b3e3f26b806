/*
 * Names the store categories. getItems returns the server-filled list for the first four and the
 * fixed list for function.
 */
package project.studio.manametalmod.mall;

import java.util.ArrayList;

public enum MallType {fashion,effects,decoration,other,function;
	public static final ArrayList<IcommodityMall> getItems(MallType type){
		switch(type){
		case decoration:
		case effects:
		case fashion:
		case other:
			return MallCore.map.get(type);
		case function:
			return MallCore.functionList;
		default:
			return null;
		}
	}

}
