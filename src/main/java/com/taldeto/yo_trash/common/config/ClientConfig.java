/*
 * Holds client settings as public fields that YACL reads and writes. HANDLER serializes each
 * @SerialEntry field to yo_trash-client.json5 in the Fabric config directory. The @AutoGen
 * annotations build the settings widgets from those same fields, in the "client" category and
 * "gui" group. The field initializers are the defaults.
 */
package com.taldeto.yo_trash.common.config;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.autogen.AutoGen;
import dev.isxander.yacl3.config.v2.api.autogen.IntSlider;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;

public class ClientConfig {
    /**
     * Static, so it is built when the class loads and needs the Fabric loader to be available by
     * then; setJson5(true) lets the file use JSON5 syntax.
     */
    public static ConfigClassHandler<ClientConfig> HANDLER = ConfigClassHandler.createBuilder(ClientConfig.class)
            .id(Identifier.fromNamespaceAndPath("yo_trash", "client_config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("yo_trash-client.json5"))
                    .setJson5(true)
                    .build())
            .build();

    @AutoGen(group = "gui", category = "client")
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean()
    @SerialEntry
    public boolean showPicturesOnScreen = true;

    /**
     * The slider allows 0 to 1000 in steps of 1, and the default is 672.
     */
    @AutoGen(group = "gui", category = "client")
    @IntSlider(min = 0, max = 1000, step = 1)
    @SerialEntry
    public int iqBarX = 672;

    @AutoGen(group = "gui", category = "client")
    @IntSlider(min = 0, max = 1000, step = 1)
    @SerialEntry
    public int iqBarY = 990;

    /**
     * The minimum of 1 keeps the scale from being zero.
     */
    @AutoGen(group = "gui", category = "client")
    @IntSlider(min = 1, max = 5, step = 1)
    @SerialEntry
    public int iqBarScale = 1;
}
