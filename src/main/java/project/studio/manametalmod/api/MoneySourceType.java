/*
 * Names the sources a money change can come from, such as commands, selling, buying from players
 * or NPCs, auctions, mail, monster drops, death loss and per-trade shipping boxes.
 */
package project.studio.manametalmod.api;

public enum MoneySourceType
{
	Other,Command,Cheating,PickCoin,UseItem,Event,SoulRelics,DeadLost,Mail,SkyAdventureConsume,SkyAdventureGet,SellTrophy,SellTreasure,
	Sell,SellPlayerStore,BuyPlayerStore,MonsterDrop,DungeonIncrease,BuyNPC,BuyAuction,BuyCreateSotre,Target,GreedyCrystal,
    Bingo,Withdraw,CoinBag,CoinMintingMachine,Warehouse,ScrollTable,StarStrengthen,ArmorRefine,EquipmentTable,RedJade,CastingTable,Urn,FarmingShippingBox,
	FishingShippingBox,BeekeepingShippingBox,CookingShippingBox,ForgingShippingBox,BrewShippingBox,MineralShippingBox,GemShippingBox,RewardBox
}
