package com.taldeto.yo_trash.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.taldeto.yo_trash.impl.PlatformUtil;

public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// The common ConfigScreenFactory is referenced only inside the lambda, so it is untouched
		// unless YACL is loaded.
		if (!PlatformUtil.isModLoaded("yet_another_config_lib_v3")) {
			// Return null if YACL isn't available
			return null;
		}
		// Return the screen without creating it immediately
		return parent -> com.taldeto.yo_trash.common.config.ConfigScreenFactory.create(parent);
	}
}
