/*
 * Checks the generated component builder's guards: build fails with "<module> must be set", naming
 * the first missing module in the order network, storage, app context, and a setter refuses null
 * with NullPointerException.
 */
package com.zalmevel.lab.varis.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zalmevel.lab.varis.inject.AppContextModule;
import com.zalmevel.lab.varis.inject.NetworkModule;
import com.zalmevel.lab.varis.inject.StorageModule;

import org.junit.Test;

public class DaggerAppComponentTest {

    @Test
    public void buildNamesTheFirstMissingModuleAndSettersRefuseNull() {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        assertMissing(NetworkModule.class, builder);
        // The same builder is reused, so each step adds one module and the next missing one is
        // reported.
        assertMissing(StorageModule.class, builder.setNetworkModule(NetworkModule.INSTANCE));
        assertMissing(AppContextModule.class, builder.setDataModule(StorageModule.INSTANCE));

        assertThrows(NullPointerException.class, () -> DaggerAppComponent.builder().setNetworkModule(null));
    }

    private static void assertMissing(Class<?> module, DaggerAppComponent.Builder builder) {
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals(module.getCanonicalName() + " must be set", e.getMessage());
    }
}
