/*
 * Hands Mod Menu a factory that builds a RaldaRaConfigScreen from the parent screen that Mod Menu
 * passes in.
 */
package com.raldara.integration.modmenu;

import com.raldara.gui.RaldaRaConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class RaldaRaModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return RaldaRaConfigScreen::new;
	}
}
