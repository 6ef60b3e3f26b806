/*
 * Posts a player's chat message to a web form, but only after proving the client's session is
 * authenticated. It joins a freshly generated server id through UMEutils and asks the session
 * service whether that join was seen; a missing or incomplete profile stops the send. On success
 * it encodes the name, message and server id into one query value and issues a GET to the
 * form-response URL. It also arms the UMEutils countdown so later updates rejoin under another
 * random id.
 */
package project.studio.manametalmod.universeMessage;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

import net.minecraft.client.Minecraft;

import project.studio.manametalmod.MMM;

public class UMESender {
	public static void sendUME(String playerName, String msg){
		try{
			UUID srvUUID = UUID.randomUUID(); //get a server uuid
			UMEutils.setCountdown(2); //rejoin with a fresh server id after 2 updates
			UMEutils.joinSpecificServer(srvUUID);
			
			GameProfile testProfile = UMEutils.getProfileFromSessionService(srvUUID); //auth now
			
			if (testProfile == null || !testProfile.isComplete()){
				MMM.addMessage(Minecraft.func_71410_x().field_71439_g,MMM.getTranslateText("MMM.info.UniverseMessage.offline"));
				UMEutils.setCountdown(0); //auth failed, cancel the pending rejoin
				return;
			}
			// encodeMsg returns URL-encoded text, so it can be appended straight into the query
			// string below.
			msg = UMEutils.encodeMsg(playerName,msg, srvUUID.toString());
	    	String urlText = "https://docs.google.com/forms/d/e/FORM_ID/formResponse?entry.180644349=" + msg + "&entry.2118860994=" + "manametalmod" + "&entry.162362292=" + "7.4.2" + "&submit=Submit".replace(" ", "");
	    	
	        URL formUrl = new URL(urlText);
	        URLConnection connection = formUrl.openConnection();
	        connection.setRequestProperty("User-agent", "");
	        connection.connect();
	        // Opening the input stream is what actually sends the request; the reply is never read
	        // and the reader is closed at once.
	        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	        in.close();
		}
		catch(Exception e){
			MMM.Logg("*************** error message **************");
			e.printStackTrace();
			MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.UniverseMessage.cantuse");
		}

	}
}
