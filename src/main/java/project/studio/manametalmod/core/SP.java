/*
 * Stores per-season tiers, white gold and ancient stone. After lock(), every setter and
 * addWhiteGold does nothing, and no method here clears LOCK.
 */
package project.studio.manametalmod.core;

import project.studio.manametalmod.MMM;

public class SP
{
	public static final int SeasonSponsorCount = SSeason.seasons.length;

	public enum LV
	{
		Tier0, Tier1, Tier2, Tier3, Tier4, Tier5;
		public static LV[] tiers = LV.values();
	}

	public enum SSeason
	{
		Normal, S1, S2, S3, S4, S5, S6, S7, Anok, RLuo, RedMoon, FF43, Free, S8, Ovwg, S2_8th, S6_8th, An_8th, S9, S10, Sign, GS2, Costed, S11;
		public static SSeason[] seasons = values();
	}

	/**
	 * Holds one slot per SSeason constant, 24 in all, read by ordinal; setSeasonTier's int type
	 * must lie in 0..23.
	 */
	private LV[]    seasonTier   = new LV[SP.SeasonSponsorCount];
	private int     whiteGold;
	private int     ancientStone;
	private boolean LOCK = false;
	

	public SP()
	{
		MMM.fill(seasonTier,LV.Tier0);
	}

	public int getWhiteGold()
	{
		return whiteGold;
	}

	public void addWhiteGold(int whiftgold)
	{
		if(!LOCK){
    	  this.whiteGold += whiftgold;
		}
	}

	public void setSeasonTier(int type, LV tier)
	{
		if(!LOCK){
		  seasonTier[type] = tier;
		}
	}
	
	public void lock(){
		LOCK=true;
	}

	public LV getSeasonTier(SSeason season)
	{
		return seasonTier[season.ordinal()];
	}

	/**
	 * Out-of-range input falls back to Tier0: 3 gives Tier3, while 6 or −1 give Tier0.
	 */
	public static final LV fromInteger(int lv)
	{
		if (lv >= 0 && lv < LV.tiers.length)
		{
			return LV.tiers[lv];
		}
		else
		{
			return LV.Tier0;
		}
	}

	public int getAncientStone()
	{
		return ancientStone;
	}

	public void setAncientStone(int ancientStone)
	{
		if(!LOCK){
		   this.ancientStone = ancientStone;
		}
	}

}
