/*
 * Client entry point that does nothing at startup; all mod behaviour runs server-side.
 */
package v1.linkeddeaths;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LinkedDeathsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
