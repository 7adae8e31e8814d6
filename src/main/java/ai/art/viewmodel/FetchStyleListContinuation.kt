/*
 * Loads the feature list from AiRoleRepository and keeps entries whose picFeatureType is 1. It
 * then clears loading and sets either the empty flag or the filtered styles.
 */
package ai.art.viewmodel

import androidx.lifecycle.viewModelScope
import app.ai.AiRoleRepository
import kotlinx.coroutines.launch

/**
 * 拉取AI 画风/场景列表数据
 */
fun AlleDorPreviewViewModel.fetchStyleList() {
    viewModelScope.launch {
        val result = AiRoleRepository.getDiyBgAiFeatureList().filter {
            it.picFeatureType == 1
        }
        loading.value = false
        if (result.isEmpty()) {
            empty.value = true
        } else {
            empty.value = false
            styles.value = result
        }
    }
}
