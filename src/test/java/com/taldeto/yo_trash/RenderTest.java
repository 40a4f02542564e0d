/*
 * Checks how the boss is drawn on the client. The boss renderer's model must have 25 cubes in
 * bb_main. A boss summoned at ALTAR must be drawn one tick later with the yo_trash boss texture,
 * which must also exist as a class-path resource. Its render state carries the given z and health.
 * After the server boss is hurt, the test ticks until a BossProjectile exists in the client level
 * and then checks that no projectile is among the drawn entities.
 */
package com.taldeto.yo_trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldeto.yo_trash.common.client.model.Boss;
import com.taldeto.yo_trash.common.client.render.BossRenderer;
import com.taldeto.yo_trash.common.entity.BossEntity;
import com.taldeto.yo_trash.common.entity.BossProjectile;
import com.taldeto.yo_trash.common.init.EntityRegistry;
import com.taldeto.yo_trash.common.server.BossBattle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {
    private static final BlockPos ALTAR = new BlockPos(0, 63, 20);

    @Test
    void theBossIsDrawnWithItsModelAndTextureAndItsProjectilesAreNot() {
        Boss model = ((BossRenderer) minecraft.getEntityRenderers().get(EntityRegistry.BOSS_ENTITY.get())).getModel();
        assertEquals(25, model.root().getChild("bb_main").cubes.size());

        summonBoss(ALTAR);
        minecraft.run(1);
        Minecraft.DrawnEntity boss = minecraft.drawnEntities.stream().filter(drawn -> drawn.entity() instanceof BossEntity).findFirst().orElseThrow();
        Identifier texture = Identifier.fromNamespaceAndPath("yo_trash", "textures/entity/boss.png");
        assertEquals(texture, boss.texture());
        assertNotNull(getClass().getResource("/assets/yo_trash/textures/entity/boss.png"));
        // 20.5 is the middle of the altar's block in z: ALTAR's z of 20 plus 0.5.
        assertEquals(20.5, boss.state().z);
        assertEquals(1000, ((LivingEntityRenderState) boss.state()).health);

        // Damage of 600 goes to the server-side boss; the following loop ticks until the client
        // level holds at least one BossProjectile.
        BossBattle.boss.hurtServer(serverLevel(), serverLevel().damageSources().generic(), 600);
        while (minecraft.level.getAllEntities().stream().noneMatch(BossProjectile.class::isInstance)) minecraft.runTick();
        assertTrue(minecraft.drawnEntities.stream().noneMatch(drawn -> drawn.entity() instanceof BossProjectile));
        // Exactly one drawn entity means the boss alone is drawn while its projectiles exist.
        assertEquals(1, minecraft.drawnEntities.size());
    }
}
