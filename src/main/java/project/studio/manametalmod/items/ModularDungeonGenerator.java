/*
 * Builds a small dungeon out of identical box rooms laid on a 5 by 5 grid. generateDungeon picks
 * twelve distinct grid cells and runs a breadth-first search from the first one picked to find the
 * rooms reachable through edge-adjacent cells. It clears the rest from the grid, then places each
 * reachable room. Each pair of side-by-side rooms is then joined by a short corridor with a
 * doorway in both facing walls. Grid cells sit 18 blocks apart on x and z, leaving a 2-block gap
 * between 16-block rooms that the corridors fill, and every room shares the same base y.
 */
package project.studio.manametalmod.items;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

class ModularDungeonGenerator {
    /**
     * Side of the square grid; roomCount in generateDungeon must not exceed SIZE * SIZE (25), or
     * the placement loop never finishes.
     */
    static final int SIZE = 5;
    static final int ROOM_WIDTH = 16;
    static final int ROOM_HEIGHT = 10;
    static final int ROOM_LENGTH = 16;

    static class Room {
        int x, z;
        boolean isConnected = false;

        Room(int x, int z) {
            this.x = x;
            this.z = z;
        }
    }

    public static void generateDungeon(World world, int baseX, int baseY, int baseZ) {
        Room[][] grid = new Room[SIZE][SIZE];
        Random random = new Random();
        int roomCount = 12;
        List<Room> roomList = new ArrayList<>();

        // 随机生成房间坐标
        while (roomList.size() < roomCount) {
            // Cells already taken are simply drawn again, so the loop ends with exactly roomCount
            // distinct rooms.
            int x = random.nextInt(SIZE);
            int z = random.nextInt(SIZE);
            if (grid[x][z] == null) {
                Room room = new Room(x, z);
                grid[x][z] = room;
                roomList.add(room);
            }
        }

        // 寻找连通区域
        Set<Room> connected = new HashSet<>();
        Queue<Room> queue = new LinkedList<>();
        // Connectivity is measured from whichever room was drawn first, so the kept group is the
        // one containing that room, not necessarily the largest group.
        Room start = roomList.get(0);
        connected.add(start);
        queue.add(start);

        while (!queue.isEmpty()) {
            Room current = queue.poll();
            int x = current.x, z = current.z;
            for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                int nx = x + d[0], nz = z + d[1];
                // Only the four edge neighbours count; diagonal cells are never joined.
                if (nx >= 0 && nx < SIZE && nz >= 0 && nz < SIZE && grid[nx][nz] != null && !connected.contains(grid[nx][nz])) {
                    connected.add(grid[nx][nz]);
                    queue.add(grid[nx][nz]);
                }
            }
        }

        // 删除不连通的房间
        for (Room room : roomList) {
            if (!connected.contains(room)) {
                // Nulling these cells is what keeps the corridor pass from linking them. Any
                // neighbour of a dropped room is itself dropped, since a connected neighbour would
                // have pulled it into the search.
                grid[room.x][room.z] = null;
            }
        }

        // 开始放置房间
        for (Room room : roomList) {
            if (connected.contains(room)) {
                // The pitch is 16 + 2 = 18, so a room at grid x = 2 starts at baseX + 36, fills 36
                // to 51, and leaves 52 and 53 for the corridor.
                int worldX = baseX + room.x * (ROOM_WIDTH + 2);  // 加间距
                int worldZ = baseZ + room.z * (ROOM_LENGTH + 2);
                placeRoomAt(world, worldX, baseY, worldZ);
            }
        }

        // 连接相邻房间
        for (Room room : roomList) {
            int x = room.x, z = room.z;
            // Only the +x and +z neighbours are checked, so each adjacent pair gets one corridor.
            // The indices cannot drop below zero, which is why only the upper bounds are tested.
            for (int[] d : new int[][]{{1, 0}, {0, 1}}) {
                int nx = x + d[0], nz = z + d[1];
                if (nx < SIZE && nz < SIZE && grid[nx][nz] != null) {
                    int startX = baseX + x * (ROOM_WIDTH + 2);
                    int startZ = baseZ + z * (ROOM_LENGTH + 2);
                    placeCorridorBetween(world, startX, baseY, startZ, d[0], d[1]);
                    carveDoorway(world, startX, baseY, startZ, d[0], d[1]);
                    // The neighbour's doorway is cut in its wall facing back toward this room,
                    // hence the negated direction.
                    carveDoorway(world, baseX + nx * (ROOM_WIDTH + 2), baseY, baseZ + nz * (ROOM_LENGTH + 2), -d[0], -d[1]);
                }
            }
        }
    }

    private static void placeRoomAt(World world, int x, int y, int z) {
        for (int dx = 0; dx < ROOM_WIDTH; dx++) {
            for (int dz = 0; dz < ROOM_LENGTH; dz++) {
                for (int dy = 0; dy < ROOM_HEIGHT; dy++) {
                    // Any block on the outer layer of the 16 by 10 by 16 box becomes wall, and the
                    // rest is set to air, leaving a 14 by 8 by 14 hollow.
                    boolean isWall = dx == 0 || dx == ROOM_WIDTH - 1 || dz == 0 || dz == ROOM_LENGTH - 1 || dy == 0 || dy == ROOM_HEIGHT - 1;
                    Block block = isWall ? Blocks.field_150417_aV : Blocks.field_150350_a;
                    world.func_147449_b(x + dx, y + dy, z + dz, block);
                }
            }
        }
    }

    private static void placeCorridorBetween(World world, int x, int y, int z, int dx, int dz) {
        // len 2 is the gap between rooms (pitch 18 minus room 16). width/2 = 2 gives a 5-wide
        // cross-section, and height 4 leaves 2 blocks of air inside.
        int len = 2, width = 4, height = 4;
        for (int i = 0; i < len; i++) {
            // For dx = 1 and i = 0, 1, cx is x + 16 and x + 17, the two gap columns, while cz is z
            // + 8, the room's centre line where carveDoorway also cuts.
            int cx = x + dx * (ROOM_WIDTH + i) + (dx == 0 ? 8 : 0);  // 居中
            int cz = z + dz * (ROOM_LENGTH + i) + (dz == 0 ? 8 : 0);
            // w runs across the corridor, on the axis it does not run along.
            for (int w = -width / 2; w <= width / 2; w++) {
                for (int wy = 0; wy < height; wy++) {
                    boolean isWall = w == -width / 2 || w == width / 2 || wy == 0 || wy == height - 1;
                    Block block = isWall ? Blocks.field_150417_aV : Blocks.field_150350_a;
                    // Multiplying w by the other axis's direction swings the cross-section
                    // sideways. w = -2 and 2 become walls, leaving three air columns, and wy = 1
                    // and 2 are the air between floor and ceiling.
                    world.func_147449_b(cx + w * dz, y + wy, cz + w * dx, block);
                }
            }
        }
    }

    private static void carveDoorway(World world, int x, int y, int z, int dx, int dz) {
        // A +1 direction picks the far wall (offset 15), -1 the near wall (offset 0), and 0 the
        // middle (offset 8); for example, dx = 1, dz = 0 opens x + 15, z + 8.
        int doorX = x + (dx == 1 ? ROOM_WIDTH - 1 : dx == -1 ? 0 : ROOM_WIDTH / 2);
        int doorZ = z + (dz == 1 ? ROOM_LENGTH - 1 : dz == -1 ? 0 : ROOM_LENGTH / 2);
        // The two air blocks at y + 1 and y + 2 line up with the corridor's air rows above its
        // floor.
        for (int dy = 1; dy <= 2; dy++) {
            world.func_147449_b(doorX, y + dy, doorZ, Blocks.field_150350_a);
        }
    }
}
