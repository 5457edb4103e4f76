/*
 * Single-argument callback that dispatches on kind. Most kinds pass a non-null String to a static
 * NativeLibrary method, some parse a JSONObject into a library item, note, item or year review,
 * and kind 27, kind 28 and any unlisted kind act on a ProfileViewModel. Any Throwable, including
 * org.json's checked JSONException, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import app.norbevik.data.NativeLibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeLibraryInvoker extends AbstractCallback implements Action2 {
	/**
	 * Chooses the branch in invoke and is fixed at construction.
	 */
	public final byte kind;

	public NativeLibraryInvoker(int i, Object o, Class cls, String s, String s1, int i1, byte b) {
		super(i, o, cls, s, s1, i1);
		kind = b;
	}

	/**
	 * Returns the fetched or parsed value for the data kinds, and Unit for the three
	 * ProfileViewModel kinds.
	 */
	@Override
	public final Object invoke(Object o) {
		try {
			byte kind = this.kind;
			Unit unit = Unit.INSTANCE;
			YearReview review = null;
			// Each case casts this to the type it needs, so a non-null receiver of another type
			// fails with ClassCastException before any work is done.
			Object receiver = this.receiver;
			switch (kind) {
				case 0:
					{
					String s = (String) o;
					// getClass() acts as a null check: a null argument throws NullPointerException
					// here.
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					// The call is static; the receiver is only type-checked and is not used.
					return NativeLibrary.readItem(s);
					}
				case 1:
					{
					JSONObject object = (JSONObject) o;
					object.getClass();
					((LibraryBridge) receiver).getClass();
					// parseLibraryItem is also static, so the cast only checks the receiver's
					// type.
					return LibraryBridge.parseLibraryItem(object);
					}
				case 2:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.setMembership(s);
					}
				case 3:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readPendingSyncProposal(s);
					}
				case 4:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.prepareSyncEnrollment(s);
					}
				case 5:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readProgress(s);
					}
				case 6:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readProviders(s);
					}
				case 7:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.reorderItems(s);
					}
				case 8:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.retrySyncConflict(s);
					}
				case 9:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.retractHistory(s);
					}
				case 10:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.retrySyncConflict(s);
					}
				case 11:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.createItem(s);
					}
				case 12:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.updateItem(s);
					}
				case 13:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readSeriesMembers(s);
					}
				// Same parse as kinds 1 and 24.
				case 14:
					{
					JSONObject object = (JSONObject) o;
					object.getClass();
					((LibraryBridge) receiver).getClass();
					return LibraryBridge.parseLibraryItem(object);
					}
				case 15:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.setItemNote(s);
					}
				case 16:
					{
					JSONObject object = (JSONObject) o;
					object.getClass();
					((NoteSource) receiver).getClass();
					// The note goes through ScopeUtils.stringOrNull, while revision uses getLong,
					// which throws JSONException when the key is missing or not a number.
					return new ItemNote(
							ScopeUtils.stringOrNull(object, "note"), object.getLong("revision"));
					}
				case 17:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.setMediaMetadata(s);
					}
				case 18:
					{
					JSONObject object = (JSONObject) o;
					object.getClass();
					((ItemParser) receiver).getClass();
					return ItemParser.parse(object);
					}
				case 19:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.setOnHold(s);
					}
				case 20:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.setProviderIds(s);
					}
				case 21:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.setProviderMapping(s);
					}
				case 22:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readSyncStatus(s);
					}
				case 23:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readUpcoming(s);
					}
				case 24:
					{
					JSONObject object = (JSONObject) o;
					object.getClass();
					((LibraryBridge) receiver).getClass();
					return LibraryBridge.parseLibraryItem(object);
					}
				case 25:
					{
					String s = (String) o;
					s.getClass();
					NativeLibrary library = (NativeLibrary) receiver;
					return NativeLibrary.readYearReview(s);
					}
				case 26:
					{
					JSONObject object = (JSONObject) o;
					object.getClass();
					((YearReviewParser) receiver).getClass();
					// Both arrays are read before the month check, so a missing "genres" fails
					// even when the months are valid.
					JSONArray months = object.getJSONArray("months");
					JSONArray genres = object.getJSONArray("genres");
					// Requires exactly 12 month entries; otherwise "Failed requirement." is passed
					// to CoroutineGuard.fail and no review is built.
					if (months.length() == 12) {
						int year = object.getInt("year");
						long watchSeconds = object.getLong("watch_seconds");
						long watchesWithoutDuration = object.getLong("watches_without_duration");
						long episodesWatched = object.getLong("episodes_watched");
						long moviesWatched = object.getLong("movies_watched");
						long showsFinished = object.getLong("shows_finished");
						long rewatchesFinished = object.getLong("rewatches_finished");
						long activeDays = object.getLong("active_days");
						long longestStreakDays = object.getLong("longest_streak_days");
						ArrayList monthly = new ArrayList(12);
						// Index 0 holds the first entry of "months", and each stored value is that
						// entry's "watches" count.
						for (int index = 0; index < 12; index++) {
							monthly.add(
									Long.valueOf(
											months.getJSONObject(index).getLong("watches")));
						}

						int length = genres.length();
						ArrayList genreList = new ArrayList(length);
						// The genre list may be empty, and its order follows the JSON array.
						for (int index = 0; index < length; index++) {
							JSONObject jsonObject = genres.getJSONObject(index);
							genreList.add(
									new GenreCount(
											Objects.requireNonNull(jsonObject.getString("genre")),
											jsonObject.getLong("watches")));}

						review = new YearReview(
										year,
										watchSeconds,
										watchesWithoutDuration,
										episodesWatched,
										moviesWatched,
										showsFinished,
										rewatchesFinished,
										activeDays,
										longestStreakDays,
										monthly,
										genreList);
					} else {
						CoroutineGuard.fail("Failed requirement.");
					}

					return review;
					}
				case 27:
					{
					IncompleteShow item = (IncompleteShow) o;
					item.getClass();
					ProfileViewModel viewModel = (ProfileViewModel) receiver;
					viewModel.getClass();
					String id = item.item.itemId;
					// The state is read through uiStateFlow, while updates go through uiState
					// below.
					StateFlow flow = viewModel.uiStateFlow;
					// Does nothing when the state is closed or this item's id is already pending,
					// so a repeated call for the same item is ignored while it is pending.
					if (!((ProfileUiState) flow.source.getValue()).closed
							&& !((ProfileUiState) flow.source.getValue()).pending.contains(id)) {
						MutableStateFlow stateFlow = viewModel.uiState;
						Object current;
						ProfileUiState currentState;
						LinkedHashSet updated;
						// Retry until the id is added to the pending set without a concurrent change
						do {
							Object value;
							current = value = stateFlow.getValue();
							currentState = (ProfileUiState) value;
							Set pending = currentState.pending;
							pending.getClass();
							// Builds a new set instead of mutating the shared one; pending {a}
							// plus id b gives {a, b} in insertion order. If compareAndSet loses to
							// another update, the set is rebuilt from the fresh state, so that
							// update is kept.
							updated = new LinkedHashSet(HashSizing.capacity(pending.size() + 1));
							updated.addAll((Collection) pending);
							updated.add(id);} while (!stateFlow.compareAndSet(
								current,
								ProfileUiState.copy(
										currentState, null, null, false, null, null, updated, null, 95)));

						// The sync task is launched only after the id has been marked pending.
						CoroutineLauncher.launch(
								ViewModelScope.of(viewModel),
								null,
								null,
								new SyncTask(
										viewModel,
										item,
										null,
										(byte) 8),
								3);
					}

					return unit;
					}
				case 28:
					{
					IncompleteShow item = (IncompleteShow) o;
					item.getClass();
					ProfileViewModel viewModel = (ProfileViewModel) receiver;
					viewModel.getClass();
					StateFlow flow = viewModel.uiStateFlow;
					if (!((ProfileUiState) flow.source.getValue()).closed
							&& !((ProfileUiState) flow.source.getValue()).pending
							.contains(item.item.itemId)) {
						// Unlike kind 27, this path does not mark the item pending, and it does
						// nothing when preferences.current() is null.
						String s = viewModel.preferences.current();
						if (s != null) {
							CoroutineLauncher.launch(
									ViewModelScope.of(viewModel),
									null,
									null,
									new ProfileSwitchTask(viewModel, item, s, null, (byte) 14),
									3);
						}
					}

					return unit;
					}
				default:
					{
					// Any unlisted kind lands here: unless the state is closed, a non-empty list
					// replaces syncState with a ProgressUiState built from it, and an empty list
					// changes nothing.
					List list = (List) o;
					list.getClass();
					ProfileViewModel viewModel = (ProfileViewModel) receiver;
					viewModel.getClass();
					if (!((ProfileUiState) viewModel.uiStateFlow.source.getValue()).closed && !list.isEmpty()) {
						MutableStateFlow syncState = viewModel.syncState;
						ProgressUiState progress = new ProgressUiState(
								null,
								null,
								null,
								list,
								223);
						syncState.getClass();
						syncState.set(null, progress);
					}

					return unit;
					}
			}
		} catch (Throwable thrown) {
			// Rethrows the original Throwable without wrapping it.
			throw (sneakyThrow(thrown));
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site and the cast is erased, so checked
	 * exceptions pass through invoke without a throws clause; this method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
