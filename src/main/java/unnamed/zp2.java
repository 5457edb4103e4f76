package unnamed;

/** viewModelScope under its short name (ViewModelScope.of). */
public final class zp2 {
    private zp2() {
    }

    public static kotlinx.coroutines.CoroutineScope a(Closeable2 viewModel) {
        return ViewModelScope.of(viewModel);
    }
}
