package tortetro

import app.ui.binding.SolreRaEditBinding

/**
 * Holds a [BackSolreRaModule] and its paired [SolreRaEditBinding].
 */
class ModuleBinding(
    val module: BackSolreRaModule,
    val binding: SolreRaEditBinding,
)
