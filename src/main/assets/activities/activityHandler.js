// Turns the page's actions into the app:action:arguments URLs that the app reads, and keeps the
// audio buttons in step with the app's player (it calls resetPlayer and setPlayerState).
var State = { Playing: 'Playing', Paused: 'Paused', Stopped: 'Stopped' };
// the audio button last played
var currentPlayer = null;

function send(action) {
	window.location = 'app:' + action;
}

function setPlayerState(player, state) {
	$(player).attr('data-state', state).text(state == State.Playing ? 'Pause' : 'Play');
}

function resetPlayer(player) {
	setPlayerState(player, State.Stopped);
}

$(document).on('click', '[data-action]', function () {
	send($(this).attr('data-action'));
	return false;
});

// an audio button plays the file of the audio folder that its data-file names, or pauses it
$(document).on('click', '.player', function () {
	if (currentPlayer && currentPlayer != this) resetPlayer(currentPlayer);
	currentPlayer = this;
	setPlayerState(this, $(this).attr('data-state') == State.Playing ? State.Paused : State.Playing);
	send('play:' + $(this).attr('data-file'));
	return false;
});

// each fieldset.question holds radio buttons, the right answer with value 1
$(document).on('click', '.check', function () {
	var right = 0, unanswered = 0;
	$('.question').each(function () {
		var choice = $(this).find('input:checked');
		if (choice.length == 0) unanswered++;
		else if (choice.val() == '1') right++;
	});
	if (unanswered > 0) send('showalert:' + encodeURIComponent('Please choose an answer to every question: ' + unanswered + ' left.'));
	else send('sendscore:' + right);
	return false;
});
