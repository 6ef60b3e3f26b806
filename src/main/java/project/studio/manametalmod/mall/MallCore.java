/*
 * Holds the store catalogue. The built-in dragon-stone function items are fixed at class load.
 * Four other category lists are refilled from a JSON server. tick counts game ticks and, when the
 * online store is enabled, calls analyze. analyze empties the lists and starts a background thread
 * that downloads the JSON and passes it to analyzeItems to fill the lists again.
 */
package project.studio.manametalmod.mall;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;

public class MallCore {
	/**
	 * Counts ticks since the last refresh; tick resets it to 0 when it triggers analyze.
	 */
	public static int time=0;
	/**Ticks between two store refreshes (8 hours at 20 ticks per second)*/
	public final static int timeAnalyze=20*60*60*2*4;
	
	/**
	 * Holds one list per name in categories. The function category has no entry here;
	 * MallType.getItems serves it from functionList.
	 */
	public final static Map<MallType, ArrayList<IcommodityMall>> map= new HashMap<MallType,ArrayList<IcommodityMall>>();
	/**
	 * These strings equal the enum names, so MallType.valueOf can map each one back to its key.
	 */
	public final static String[] categories = { MallType.fashion.toString(), MallType.effects.toString(), MallType.decoration.toString(), MallType.other.toString() };
	
	public final static ArrayList<IcommodityMall> functionList=new ArrayList<IcommodityMall>();
	/**
	 * Stores the raw response text, because analyzeItems returns its input unchanged.
	 */
	public static String jsonStringCache = null;
	/**
	 * Stays false while a fetch is running or after one failed; it becomes true only once parsing
	 * has finished.
	 */
	public static boolean isAnalysis =false;
	
	static {
		for (int s = 0; s < categories.length; s++) {
			map.put(MallType.valueOf(categories[s]), new ArrayList<IcommodityMall>());
		}
		
		// Every fixed entry uses id -1 and dragon stone payment. The later lines sell bundles of
		// the same items with a stack size of 10 or 5.
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemMobStatueMakes,1,0), 75, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemWarehouseExpansion,1,0), 30, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.DoubleEXPReel,1,1), 60, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemTeammatesTeleportScrolls,1,0), 30, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemTeamTeleportScroll,1,0), 120, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemBossCoinMultiple,1,0), 60, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemWhiteGoldLifeAmulet,1,0), 60, -1).setDragonStone(true));
		
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemTeammatesTeleportScrolls,10,0), 180, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemTeamTeleportScroll,5,0), 540, -1).setDragonStone(true));
		functionList.add(new IcommodityMall(new ItemStack(ItemCraft2.ItemWhiteGoldLifeAmulet,10,0), 540, -1).setDragonStone(true));
	}

	/**Counts ticks and reloads the online store list when the interval has passed*/
	public static final void tick(){
		time++;
		// The test is strictly greater, so a refresh fires on the 576001st tick after a reset.
		// Nothing fires while the online store is disabled.
		if(time>timeAnalyze&&M3Config.OnlineStore){
			time=0;
			analyze();
		}
	}
	
	/**Fetches the store list from the server on a background thread*/
	public static final void analyze() {
		isAnalysis = false;
		// The lists are cleared before the thread starts, so callers see empty categories until
		// the download has been parsed.
		map.forEach((key, value) -> value.clear());
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String targetUrl = M3Config.OnlineStoreURL;
					URL url = new URL(targetUrl);
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();

					connection.setRequestMethod("GET");
					connection.setDoOutput(true);

					connection.setRequestProperty("User-agent", "IE/11.0");
					connection.setRequestProperty("Accept",
							"application/json; charset=utf-8");
					// Connecting and reading each give up after 10 seconds; the exception lands in
					// the catch below and isAnalysis stays false.
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					int responseCode = connection.getResponseCode();
					if (MMM.DEBUG()) {
						MMM.Logg("analyze store items response code : " + responseCode);
					}
					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

					StringBuffer sb = new StringBuffer();
					String line;
					// readLine strips line breaks, so the lines are joined directly; JSON does not
					// depend on them.
					while ((line = reader.readLine()) != null) {
						sb.append(line);
					}

					connection.disconnect();

					jsonStringCache = analyzeItems(sb.toString());

					isAnalysis = true;
					if (MMM.DEBUG()) {
						map.forEach((key, value) -> {
							MMM.Logg("*****key : " + key.toString());
							for (int s = 0; s < value.size(); s++) {
								MMM.Logg(value.get(s).getItem().func_82833_r() + " $ : " + value.get(s).getPrice() + " ID: " + value.get(s).id);
							}
						});
					}
				} catch (Exception e) {
					// Any network, parse or lookup failure is only printed, which leaves the
					// categories partly or wholly empty until the next refresh.
					e.printStackTrace();
				}
				
			}

		});
		thread.setName("MallServer");

		thread.start();
	}

	/**
	 * Expects a root object with an array per category. Each element needs id, name and price; a
	 * missing key or a non-numeric metadata part throws to the caller.
	 */
	public final static String analyzeItems(String data) {
		Gson gson = new Gson();
		JsonParser JP = new JsonParser();
		JsonObject root = JP.parse(data).getAsJsonObject();
		ArrayList<IcommodityMall> list = null;
		int id = 0;
		String name = null;
		int price = 0;
		String[] array = null;
		ItemStack tempitem = null;
		JsonObject itemJson = null;
		JsonArray itemsArray = null;
		for (String category : categories) {
			itemsArray = root.getAsJsonArray(category);
			// A category absent from the JSON is skipped and its list stays as analyze left it.
			if (itemsArray != null) {
				list = map.get(MallType.valueOf(category));
				if (list != null) {
					// Entries are appended, not replaced, so refreshing depends on analyze
					// clearing the lists first.
					for (JsonElement element : itemsArray) {
						itemJson = element.getAsJsonObject();
						id = itemJson.get("id").getAsInt();
						name = itemJson.get("name").getAsString();
						price = itemJson.get("price").getAsInt();
						array = name.split(":");
						// The name must have exactly three colon-separated parts. For "x:y:3",
						// this calls findItemStack("y", "x", 1, 3), and the third part is the
						// metadata.
						if (array != null && array.length == 3) {
							tempitem = MMM.findItemStack(array[1], array[0], 1, Integer.parseInt(array[2]));
							// Names that resolve to no item are dropped without a message.
							if (tempitem != null)
								list.add(new IcommodityMall(tempitem, price, id));
						}
					}

				}
			}
		}
		return data;
	}
}
