/*
 * Holds the shared helpers for the message feature: session checks, a rejoin countdown, blacklist
 * lookups and message encoding. All session calls go through one session service built when the
 * class loads. The online test always follows the same pattern. joinServer registers the current
 * profile and token under a server id, then hasJoinedServer returns the full profile only if the
 * service saw that join. A complete profile counts as online. The countdown is shared state
 * guarded by a lock. The blacklist checks read a published sheet as HTML, line by line.
 */
package project.studio.manametalmod.universeMessage;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilMinecraftSessionService;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;

public class UMEutils {
	/**
	 * Built once, when the class first loads, from a value taken from the Minecraft instance and a
	 * random token string. That instance must already exist before UMEutils is touched.
	 */
	private static final YggdrasilMinecraftSessionService sessionService = (YggdrasilMinecraftSessionService) 
			(new YggdrasilAuthenticationService(
					Minecraft.func_71410_x().func_110437_J(), UUID.randomUUID().toString())).createMinecraftSessionService(); //yggdrasil reg services
	
	/**
	 * Joins under a random server id, then asks whether the session's name joined that id. It
	 * returns true only for a complete profile, and every exception gives false.
	 */
	public static boolean checkOnline(){
		Session session = Minecraft.func_71410_x().func_110432_I();
		GameProfile profile = session.func_148256_e();
		String token = session.func_148254_d();
		UUID serverId = UUID.randomUUID();
		try{
			sessionService.joinServer(profile, token, serverId.toString());
			GameProfile gameProfile = getProfileFromSessionService(profile.getName(), serverId);
			return gameProfile != null && gameProfile.isComplete();
		}
		catch(AuthenticationException e){
			//server try offline
		}
		catch(Exception e2){
		}
		return false;
	}

	/**
	 * Updates left before a rejoin fires, where 0 means none is pending. It is read and written
	 * only while holding countdownLock.
	 */
	private static int countdownJoinServerSession = 0;
	private static Object countdownLock = new Object();
	
	static void setCountdown(int count){
		synchronized(countdownLock){
			countdownJoinServerSession = count;
		}
	}
	
	/**
	 * Example: after setCountdown(2), the first call leaves 1 and the second reaches 0 and joins a
	 * new random id. Later calls do nothing until the count is set again.
	 */
	static void updateJoinServerSession(){ //main countdown method
		synchronized(countdownLock){
			if (countdownJoinServerSession > 0){
				countdownJoinServerSession--;
				if (countdownJoinServerSession == 0){ //rejoin with a fresh server id
					joinSpecificServer(UUID.randomUUID().toString());
				}
			}
		}
	}
	
	static void joinSpecificServer(UUID srvUUID){
		joinSpecificServer(srvUUID.toString());
	}
	
	/**
	 * Join failures are only printed, so a caller learns of them when the following
	 * hasJoinedServer check returns null.
	 */
	static void joinSpecificServer(String srvUUID){
		Session session = Minecraft.func_71410_x().func_110432_I();
		GameProfile profile = session.func_148256_e();
		String token = session.func_148254_d();
		try {
			sessionService.joinServer(profile, token, srvUUID);
		} catch (AuthenticationException e) {
			e.printStackTrace();
		}
	}
	
	public static GameProfile getProfileFromSessionService(UUID srvUUID){
		return getProfileFromSessionService(Minecraft.func_71410_x().func_110432_I().func_148256_e(), srvUUID);
	}
	
	/**
	 * Builds a profile with a null id and the given name, so the lookup matches by name alone.
	 */
	public static GameProfile getProfileFromSessionService(String playerName, String srvUUID){
		return getProfileFromSessionService(new GameProfile(null, playerName), srvUUID);
	}
	
	public static GameProfile getProfileFromSessionService(String playerName, UUID srvUUID){
		return getProfileFromSessionService(new GameProfile(null, playerName), srvUUID.toString());
	}
	
	public static GameProfile getProfileFromSessionService(GameProfile playerProfile, UUID srvUUID){
		return getProfileFromSessionService(playerProfile, srvUUID.toString());
	}
	
	/**
	 * Returns null when the service is unavailable or the reflective call fails. Other exceptions
	 * propagate to the caller.
	 */
	public static GameProfile getProfileFromSessionService(GameProfile playerProfile, String srvUUID){
		GameProfile result = null;
		try { //hasJoinedServer may throw an error so using this whole try-catch
			result = sessionService.hasJoinedServer(playerProfile, srvUUID);
		} 
		catch (AuthenticationUnavailableException e) {
			
		}
		catch (NoSuchMethodError e){ //fallback through reflection
			// Used when the loaded library has no two-argument hasJoinedServer. It looks up the
			// variant that also takes an InetAddress and passes null for it.
			Method method = ReflectionHelper.findMethod(YggdrasilMinecraftSessionService.class, sessionService, new String[] { "hasJoinedServer" }, 
					new Class[] { GameProfile.class, String.class, InetAddress.class });
			try {
				result = (GameProfile)method.invoke(sessionService, playerProfile, srvUUID, (InetAddress) null);
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (InvocationTargetException e1) {
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * Marker that tags blacklist rows. The cell text after it, with td tags removed, is compared
	 * against the player.
	 */
	public static final String black = "_UMEblacklist_";
	
    /**
     * Returns false and clears UniverseMessage.canUME only when a row names this player. A read
     * error or no match returns true, so an unreachable list does not block sending.
     */
    static final boolean can_doUniverseMessage(String playerName)
    {
        BufferedReader in = null;
        String line = null;
        String url = "https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/gviz/tq?tqx=out:html&tq=select+*&gid=0";
        try
        {
            URL urlTemp = new URL(url);
            urlTemp.openConnection().setRequestProperty("User-agent", "IE/7.0");
            
            URLConnection yc = urlTemp.openConnection();
            InputStream lIn = yc.getInputStream();
            in = new BufferedReader(new InputStreamReader(lIn, "UTF-8"));

            while ((line = in.readLine()) != null)
            {
            	int index = line.indexOf(black);
            	if (index != -1){
            		// Example: "<td>_UMEblacklist_</td><td>Steve</td>" splits into "<td>" and
            		// "</td><td>Steve</td>", and stripping the tags leaves "Steve". Only the text
            		// after the first marker is compared.
            		String[] items = line.split(black);
            		if (items.length > 1){
            			if (items[1].replaceAll("<td>", "").replaceAll("</td>", "").equals(playerName)){
            				UniverseMessage.canUME = false;
            				return false;
            			}
            		}
            	}

            }
            return true;
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
        finally
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            catch (IOException ex)
            {

            }           
        }
        return true;
    }
    
    /**
     * Compares against the session profile's UUID instead of a name. That is possible only when
     * playerName is the current session's own name; otherwise it returns true without fetching
     * anything.
     */
    static final boolean can_doUniverseMessageByUUID(String playerName)
    {
    	GameProfile profile = Minecraft.func_71410_x().func_110432_I().func_148256_e();
    	if (!profile.getName().equals(playerName)){
    		return true; //cannot check uuid
    	}
    	
    	String uid = profile.getId().toString();
    	
        BufferedReader in = null;
        String line = null;
        String url = "https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/gviz/tq?tqx=out:html&tq=select+*&gid=0";
        try
        {
            URL urlTemp = new URL(url);
            urlTemp.openConnection().setRequestProperty("User-agent", "IE/7.0");
            
            URLConnection yc = urlTemp.openConnection();
            InputStream lIn = yc.getInputStream();
            in = new BufferedReader(new InputStreamReader(lIn, "UTF-8"));

            while ((line = in.readLine()) != null)
            {
            	int index = line.indexOf(black);
            	if (index != -1){
            		String[] items = line.split(black);
            		if (items.length > 1){
            			if (items[1].replaceAll("<td>", "").replaceAll("</td>", "").equals(uid)){
            				UniverseMessage.canUME = false;
            				return false;
            			}
            		}
            	}

            }
            return true;
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
        finally
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            catch (IOException ex)
            {

            }           
        }
        return true;
    }
    
    private static final String splitToken = "$";
    /**
     * Evaluates to "_$_". The decoder below cannot split on it as written, because $ is a regex
     * anchor.
     */
    public static final String splitTexts = "_" + splitToken + "_";
    
    /**
     * Example: ("Steve", "hi", "abc") becomes "UniverseMessageV4_$_Steve_$_hi_$_abc_$_", then
     * encodes to "UniverseMessageV4_%24_Steve_%24_hi_%24_abc_%24_". Spaces become +.
     */
    public static String encodeMsg(String playerName, String msg, String uuid) throws UnsupportedEncodingException
    {
    	msg = texts + splitTexts + playerName + splitTexts + msg + splitTexts + uuid + splitTexts;
        return URLEncoder.encode(msg, "UTF-8");
    }
    
    /**
     * Expects text already URL-decoded. "[$]" matches a literal dollar sign, and split drops the
     * trailing empty part. The example above gives [UniverseMessageV4, Steve, hi, abc]. A message
     * containing "_$_" yields extra parts.
     */
    public static String[] decodeRawMsg(String raw)
    {
        return raw.split("_[" + splitToken + "]_");
    }
    
    public static final String texts = "UniverseMessageV4";

}
