// Stand-in for Fabric Loader's mixin bootstrap: the stand-in's own methods call it at their head
// to run the @Inject(at = @At("HEAD")) handlers that the mods' mixin configs name for them. No
// other part of Mixin is rebuilt; the handlers run on a fresh instance of their mixin class.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class FabricMixinBootstrap {
    /** Runs the HEAD handlers for the target's method with its arguments; true when one cancelled. */
    public static boolean injectHead(Object target, String method, Object... args) {
        // Every callback is cancellable here, whereas in Mixin cancel throws unless the @Inject
        // sets cancellable = true.
        CallbackInfo callback = new CallbackInfo(method, true);
        for (Class<?> mixin : mixinsOf(target.getClass())) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Targets match only as exact name strings, so a target written with a descriptor
                // never matches here, unlike Mixin, which accepts a name with a descriptor.
                if (inject == null || !Arrays.asList(inject.method()).contains(method)
                        || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals("HEAD"))) continue;
                Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
                handlerArgs[args.length] = callback;
                try {
                    Constructor<?> constructor = mixin.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    handler.setAccessible(true);
                    handler.invoke(constructor.newInstance(), handlerArgs);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not run " + handler, e);
                }
                if (callback.isCancelled()) return true;
            }
        }
        return false;
    }

    /** The mixin classes, common and client, whose @Mixin (kept in the class file only) names the target. */
    private static List<Class<?>> mixinsOf(Class<?> target) {
        List<Class<?>> mixins = new ArrayList<>();
        for (String config : FabricLoader.getInstance().getMixinConfigs()) {
            try (InputStreamReader reader = new InputStreamReader(FabricMixinBootstrap.class.getClassLoader().getResourceAsStream(config), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (String side : List.of("mixins", "client")) {
                    if (!json.has(side)) continue;
                    for (JsonElement name : json.getAsJsonArray(side)) {
                        String className = json.get("package").getAsString() + "." + name.getAsString();
                        ClassNode node = new ClassNode();
                        new ClassReader(className).accept(node, ClassReader.SKIP_CODE);
                        for (AnnotationNode annotation : node.invisibleAnnotations) {
                            if (annotation.desc.equals(Type.getDescriptor(Mixin.class))
                                    && ((List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)).contains(Type.getType(target))) {
                                mixins.add(Class.forName(className));
                            }
                        }
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not read the mixin config " + config, e);
            }
        }
        return mixins;
    }
}
