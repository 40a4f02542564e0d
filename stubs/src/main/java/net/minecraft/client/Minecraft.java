// Stand-in for Minecraft's client: loads the mods as Fabric Loader does, runs an integrated
// server with one local player, and plays the host's part in the game loop: each tick the server
// tick, then the client tick, then one HUD frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.Level;

public class Minecraft {
    public static final double SPAWN_X = 0.5;
    public static final double SPAWN_Y = 64;
    public static final double SPAWN_Z = 0.5;
    private static Minecraft instance;
    public final Path gameDirectory;
    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    /**
     * The window is fixed at 640 by 360 here; Minecraft opens at 854 by 480 by default and follows
     * resizing.
     */
    private final Window window = new Window(640, 360);
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager(soundManager);
    private Map<EntityType<?>, EntityRenderer<?, ?>> entityRenderers;
    private final ClientPacketListener connection = new ClientPacketListener(this);
    private MinecraftServer singleplayerServer;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    /** What the last frame drew: the HUD, and the entities with their render state and texture. */
    public GuiGraphicsExtractor lastFrame;
    public final List<DrawnEntity> drawnEntities = new ArrayList<>();

    public record DrawnEntity(Entity entity, EntityRenderState state, Identifier texture) {
    }

    private Minecraft(Path gameDirectory) {
        instance = this;
        this.gameDirectory = gameDirectory;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** The start: loads every mod, makes the entity renderers, then opens the world "world". */
    public static Minecraft start(Path gameDirectory) {
        Minecraft minecraft = new Minecraft(gameDirectory);
        FabricLoader.load(gameDirectory).getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // Renderers are made once, before the world opens; Minecraft rebuilds them on every
        // resource reload.
        minecraft.entityRenderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(ModelLayerRegistry.createLayerDefinitions()));
        minecraft.startIntegratedServer("world");
        return minecraft;
    }

    /** Starts a server on the world folder saves/name, puts the local player in at the spawn and starts the game's music. */
    public void startIntegratedServer(String worldName) {
        singleplayerServer = new MinecraftServer(gameDirectory.resolve("saves").resolve(worldName));
        ServerLevel overworld = singleplayerServer.overworld();
        ServerPlayer serverPlayer = new ServerPlayer(singleplayerServer, overworld);
        serverPlayer.setPos(SPAWN_X, SPAWN_Y, SPAWN_Z);
        overworld.addFreshEntity(serverPlayer);
        singleplayerServer.setLocalPlayer(serverPlayer);
        level = new ClientLevel(Level.OVERWORLD, overworld.damageSources());
        overworld.shownOnClient = level;
        player = new LocalPlayer(level);
        player.setPos(SPAWN_X, SPAWN_Y, SPAWN_Z);
        level.addFreshEntity(player);
        // Game music starts with the world here, while Minecraft's music manager picks its own
        // track each tick from the situation.
        musicManager.startPlaying(SimpleSoundInstance.forMusic(SoundEvents.MUSIC_GAME));
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(singleplayerServer);
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public MinecraftServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public Map<EntityType<?>, EntityRenderer<?, ?>> getEntityRenderers() {
        return entityRenderers;
    }

    public Window getWindow() {
        return window;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public void run(int ticks) {
        for (int i = 0; i < ticks; i++) runTick();
    }

    /** The client sends its player's moves, the server sends back the player's equipment. */
    public void runTick() {
        ServerPlayer serverPlayer = singleplayerServer.getLocalPlayer();
        // The server player takes the client's position with no movement check, unlike Minecraft's
        // server, which validates moves.
        serverPlayer.setPos(player.position());
        singleplayerServer.tickServer();
        // Equipment is copied from the server player every tick; Minecraft sends equipment in
        // packets only when it changes.
        for (EquipmentSlot slot : EquipmentSlot.values()) player.setItemSlot(slot, serverPlayer.getItemBySlot(slot));
        tick();
        extractEntities();
        lastFrame = new GuiGraphicsExtractor();
        // The HUD is drawn once per tick with DeltaTracker.ONE, whereas Minecraft draws frames
        // apart from ticks with a real partial tick.
        HudElementRegistry.extractAll(lastFrame, DeltaTracker.ONE);
    }

    /** Each client entity that its renderer would draw from the player's eyes, as the frame sees it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void extractEntities() {
        drawnEntities.clear();
        for (Entity entity : level.getAllEntities()) {
            EntityRenderer renderer = entityRenderers.get(entity.getType());
            // Only distance from the player's position is tested; Minecraft's shouldRender also
            // checks the camera frustum.
            if (renderer == null || !renderer.shouldRender(entity, player.getX(), player.getY(), player.getZ())) continue;
            EntityRenderState state = renderer.createRenderState();
            renderer.extractRenderState(entity, state, 1.0F);
            drawnEntities.add(new DrawnEntity(entity, state, renderer instanceof LivingEntityRenderer living ? living.getTextureLocation((LivingEntityRenderState) state) : null));
        }
    }

    /** The client tick: the client's listeners, then the level's listeners and the level. */
    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (level != null) {
            level.setGameTime(singleplayerServer.overworld().getGameTime());
            ClientTickEvents.START_LEVEL_TICK.invoker().onStartTick(level);
            level.tick();
        }
    }
}
