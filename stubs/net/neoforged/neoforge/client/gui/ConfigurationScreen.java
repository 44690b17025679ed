// Stand-in for NeoForge's ConfigurationScreen: draws nothing.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public record ConfigurationScreen(ModContainer mod, Screen parent) implements Screen {}
